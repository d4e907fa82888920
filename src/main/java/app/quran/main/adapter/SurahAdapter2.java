/*
 * Binds each QuadRecord to a row_hadist row, showing its subtitle as the name and its note as the
 * count. Rows get no click handling, so tapping one does nothing.
 */
package app.quran.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.QuadRecord;

import com.alquranmudah.guruandroid.R;

import java.util.List;

/**
 * Hadith collection rows: name and count.
 */
public class SurahAdapter2 extends RecyclerView.Adapter<SurahAdapter2.CollectionHolder> {
    /**
     * Held by reference, and row positions index straight into it.
     */
    public final List<QuadRecord> items;
    public final Context context;

    public SurahAdapter2(List<QuadRecord> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public CollectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself.
        return new CollectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hadist, parent, false));
    }

    @Override
    public void onBindViewHolder(CollectionHolder holder, int position) {
        // Both views are set on every bind, so a recycled row never keeps a previous record's
        // text.
        holder.name.setText(items.get(position).subtitle);
        holder.count.setText(items.get(position).note);
    }

    public static class CollectionHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView count;

        public CollectionHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            count = view.findViewById(R.id.count);
        }
    }
}
