/*
 * Binds DatosRutinasGym.EJER to list rows and turns a row tap into navigation. ViewHolder.onClick
 * passes the adapter position to onItemClick. That method either starts a 30-day routine activity,
 * calls openTabs directly, or goes through choose, whose dialog calls openTabs with the picked
 * subpackage. openTabs builds fragment class names from PACKAGE, checks by reflection that each
 * exists, and hands the found names and their tab titles to TabsActivity.intent.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Rutina10Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Rutina8Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Rutina9Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.DatosRutinasNoEquipment;
import com.dalnetor.gymworkoutsfit.R;
import com.dalnetor.gymworkoutsfit.TabsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the gym routine list, in the pattern of AdaptadorNoEquipment. Routines 1, 2, 3
 * and 5 first ask for the level and routine 4 for the muscle; the chosen set of fragments, like
 * those of routines 6 and 7, opens as tabs. Routines 8 to 10 open their 30-day lists.
 */
public class AdaptadorGym extends RecyclerView.Adapter<AdaptadorGym.ViewHolder> {
    /**
     * Prefix of every probed class name. A full name looks like PACKAGE +
     * "Rutina1.Basico.Fragment1" for position 0 with the first level chosen.
     */
    private static final String PACKAGE = "com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.";
    /**
     * LEVELS and LEVEL_NAMES are parallel: dialog item i shows LEVEL_NAMES[i] and opens subpackage
     * LEVELS[i], so both must keep the same length and order.
     */
    private static final String[] LEVELS = {"Basico", "Intermedio", "Avanzado"};
    private static final int[] LEVEL_NAMES = {R.string.basico, R.string.intermedio, R.string.avanzado};
    /**
     * Seven titles, so openTabs probes Fragment1 to Fragment7 for the level-based routines and for
     * routines 6 and 7.
     */
    private static final int[] DAYS = {R.string.dia1, R.string.dia2, R.string.dia3, R.string.dia4,
            R.string.dia5, R.string.dia6, R.string.dia7};
    /**
     * Parallel to MUSCLES, nine entries each, paired in the same way as LEVELS and LEVEL_NAMES.
     */
    private static final String[] MUSCLE_PACKAGES = {"Musculo1", "Musculo2", "Musculo3", "Musculo4",
            "Musculo5", "Musculo6", "Musculo7", "Musculo8", "Musculo9"};
    private static final int[] MUSCLES = {R.string.musculo_1, R.string.musculo_2, R.string.musculo_3,
            R.string.musculo_4, R.string.musculo_5, R.string.musculo_6, R.string.musculo_7,
            R.string.musculo_8, R.string.musculo_9};
    /**
     * Four titles, so routine 4's muscle packages are probed for Fragment1 to Fragment4 only.
     */
    private static final int[] WORKOUTS = {R.string.rutinas1, R.string.rutinas2, R.string.rutinas3, R.string.rutinas4};
    private final Context context;

    public AdaptadorGym(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // EJER has ten entries and onItemClick handles positions 0 to 9. A row added to EJER would
        // still show but, with no default case, do nothing when tapped.
        return DatosRutinasGym.EJER.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rutina, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DatosRutinasNoEquipment rutina = DatosRutinasGym.EJER.get(position);
        // Each row loads three drawable ids with Glide: the routine picture, the level badge
        // (dia30 for routines 8 to 10) and the premium mark.
        Glide.with(holder.itemView.getContext()).load(rutina.getImage()).into(holder.image);
        Glide.with(holder.itemView.getContext()).load(rutina.getImageLevel()).into(holder.imageLevel);
        Glide.with(holder.itemView.getContext()).load(rutina.getPremium()).into(holder.premium);
        holder.nombre.setText(rutina.getNombre());
    }

    /**
     * Positions follow DatosRutinasGym.EJER: position n is routine n + 1.
     */
    private void onItemClick(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 4:
                choose(position, LEVEL_NAMES, LEVELS, DAYS);
                break;
            case 3:
                choose(position, MUSCLES, MUSCLE_PACKAGES, WORKOUTS);
                break;
            case 5:
            case 6:
                // No level choice here: the fragments sit directly in Rutina6 or Rutina7.
                openTabs(position, "Rutina" + (position + 1), DAYS);
                break;
            case 7:
                context.startActivity(new Intent(context, Rutina8Activity.class));
                break;
            case 8:
                context.startActivity(new Intent(context, Rutina9Activity.class));
                break;
            case 9:
                context.startActivity(new Intent(context, Rutina10Activity.class));
                break;
        }
    }

    /**
     * Asks for the level (or, for routine 4, the muscle) and opens that set's fragments as tabs.
     */
    private void choose(final int position, int[] choices, final String[] packages, final int[] tabTitles) {
        // setItems needs text, so each string id is resolved to a CharSequence first.
        CharSequence[] names = new CharSequence[choices.length];
        for (int i = 0; i < choices.length; i++) {
            names[i] = context.getString(choices[i]);
        }
        new AlertDialog.Builder(context)
                .setTitle(DatosRutinasGym.EJER.get(position).getNombre())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped item's index in choices, and packages is parallel to
                        // it. For example, position 3 with which 2 gives "Rutina4.Musculo3".
                        openTabs(position, "Rutina" + (position + 1) + "." + packages[which], tabTitles);
                    }
                })
                .show();
    }

    /**
     * Opens the classes Fragment1, Fragment2, ... of the package as tabs, leaving out numbers the
     * package lacks; tab n is titled with titles[n - 1].
     */
    private void openTabs(int position, String pkg, int[] titles) {
        List<String> fragments = new ArrayList<>();
        List<Integer> tabTitles = new ArrayList<>();
        for (int n = 1; n <= titles.length; n++) {
            String name = PACKAGE + pkg + ".Fragment" + n;
            try {
                // Only an existence check: the result is discarded, though the one-argument
                // forName also initializes the class.
                Class.forName(name);
            } catch (ClassNotFoundException missing) {
                // A missing number is skipped, but titles stay tied to n. If Fragment2 is absent,
                // the tabs are Fragment1 with titles[0] and Fragment3 with titles[2].
                continue;
            }
            fragments.add(name);
            tabTitles.add(titles[n - 1]);
        }
        // Unboxes the titles into the int[] that TabsActivity.intent takes. When no class is
        // found, both arrays are empty and the activity is still started.
        int[] ids = new int[tabTitles.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = tabTitles.get(i);
        }
        context.startActivity(TabsActivity.intent(context, DatosRutinasGym.EJER.get(position).getNombre(),
                fragments.toArray(new String[0]), ids));
    }

    /**
     * Holds the row views of list_item_rutina.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nombre;
        public ImageView image;
        public ImageView imageLevel;
        public ImageView premium;

        public ViewHolder(View itemView) {
            super(itemView);
            nombre = (TextView) itemView.findViewById(R.id.name);
            image = (ImageView) itemView.findViewById(R.id.image);
            imageLevel = (ImageView) itemView.findViewById(R.id.imageLevel);
            premium = (ImageView) itemView.findViewById(R.id.premium);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION, -1, while the layout is
            // pending. -1 matches no case, so such a tap is ignored.
            onItemClick(getAdapterPosition());
        }
    }
}
