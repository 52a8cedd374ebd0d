/*
 * Fills a list with font sample rows for AddTextActivity. Each bind loads the named font file from
 * assets and gives a TextStickerClickListener this adapter and the row index, so a tap can be
 * matched back to fontNames.
 */
package app.ui.adapters;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

/**
 * One row per font under assets/font, showing a sample in that font. A tap reports the row index.
 */
public class TypeAdapter extends RecyclerView.Adapter {

    public AddTextActivity activity;
    /**
     * Names relative to assets/font; the tests expect, for example, DejaVuSerif.ttf to load as
     * font/DejaVuSerif.ttf.
     */
    public String[] fontNames;

    public TypeAdapter(AddTextActivity activity, String[] fontNames) {
        this.activity = activity;
        this.fontNames = fontNames;
    }

    @Override
    public int getItemCount() {
        return fontNames.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        TypeHolder holder = (TypeHolder) h;
        holder.name.setText("Abc अआइ");
        // createFromAsset reads the file again on every bind, including rebinds after scrolling. A
        // name that is missing from assets makes it throw.
        holder.name.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/" + fontNames[i]));
        // A fresh listener on each bind keeps the index of the row being shown, not the index of a
        // recycled row's earlier content.
        holder.layout.setOnClickListener(new TextStickerClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_type, parent, false));
    }

    public class TypeHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public View layout;

        public TypeHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvname);
            layout = view.findViewById(R.id.lout_main);
        }
    }
}
