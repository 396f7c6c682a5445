/*
 * Plain data holder for one exercise. It keeps resource IDs for the name (word), the value stored
 * as partOfSpeech and the description (texto), plus a gif file name and four strings: reps,
 * series, peso and notas. Three constructors fill different subsets of these fields; fields a
 * constructor does not set keep Java's defaults of 0 or null. Every field has a plain getter and
 * setter with no checks.
 */
package com.dalnetor.gymworkoutsfit.MiRutina;

public class Word {
    private int id, word;
    private int partOfSpeech;
    private String gif;
    private int texto;
    private String reps;
    private String series;
    private String peso;
    private String notas;

    /**
     * Full constructor; partOfSpeech goes through its setter, which only assigns, so the result
     * matches direct assignment.
     */
    public Word(int id, int word, int partOfSpeech, String gif, int texto, String reps, String series, String peso, String notas) {
        this.id = id;
        this.word = word;
        this.setPartOfSpeech(partOfSpeech);
        this.gif = gif;
        this.texto = texto;
        this.reps = reps;
        this.series = series;
        this.peso = peso;
        this.notas = notas;
    }

    /**
     * Used by MiRutinaFragment1; id is not set, so it stays 0 for every entry built this way.
     */
    public Word(int word, int partOfSpeech, String gif, int texto, String reps, String series, String peso, String notas) {
        this.word = word;
        this.partOfSpeech = partOfSpeech;
        this.gif = gif;
        this.texto = texto;
        this.reps = reps;
        this.series = series;
        this.peso = peso;
        this.notas = notas;
    }

    /**
     * Only id is set; word, partOfSpeech and texto stay 0, and the string getters return null.
     */
    public Word(int id) {
        this.id = id;

    }

    public void setWord(int word) {
        this.word = word;
    }

    public int getWord() {
        return word;
    }

    public int getPartOfSpeech() {
        return partOfSpeech;
    }

    public void setPartOfSpeech(int partOfSpeech) {
        this.partOfSpeech = partOfSpeech;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setGif(String gif) {
        this.gif = gif;
    }

    public String getGif() {
        return gif;
    }

    public void setTexto(int texto) {
        this.texto = texto;
    }

    public int getTexto() {
        return texto;
    }


    public void setReps(String reps) {
        this.reps = reps;
    }

    public String getReps() {
        return reps;
    }

    public void setSeries(String series) { this.series = series;}

    public String getSeries() {
        return series;
    }


    public void setPeso(String peso) {
        this.peso = peso;
    }

    public String getPeso() {
        return peso;
    }

    public void setNotas(String notas) {
        this.notas = notas;
    }

    public String getNotas() {
        return notas;
    }

    @Override
    public String toString() {
        // Only word, partOfSpeech, gif and texto appear in the output; id and the four strings are
        // left out.
        return "WordGym [ WordGym=" + word + ", part of Speech=" + partOfSpeech + ", gif=" + gif + ", texto=" + texto + " ]";
    }

}
