/*
 * Immutable holder for one exercise's details. titulo, texto, cantidad and series are ints, and
 * gif, cantidad_a and series_a are strings, matching the value types Frag1 reads from preferences
 * under keys of the same names.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato;

public class Word {
    private int titulo;
    private int texto;
    private String gif;
    private int cantidad;
    private String cantidad_a;
    private int series;
    private String series_a;

    public Word(int titulo, int texto, String gif, int cantidad, String cantidad_a, int series, String series_a) {
        this.titulo = titulo;
        this.texto = texto;
        this.gif = gif;
        this.cantidad = cantidad;
        this.cantidad_a = cantidad_a;
        this.series = series;
        this.series_a = series_a;
    }

    public int getTitulo() {
        return titulo;
    }

    public int getTexto() {
        return texto;
    }

    public String getGif() {
        return gif;
    }

    public int getCantidad() {
        return cantidad;
    }

    public String getCantidad_a() {
        return cantidad_a;
    }

    public int getSeries() {
        return series;
    }

    public String getSeries_a() {
        return series_a;
    }
}
