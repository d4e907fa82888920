/*
 * Binds each TaggedRecord to a row_surah row, putting its title in the number view, its subtitle
 * in the name and its note in the count. The tap handler converts the title to the pager index
 * that SuratActivity reads from the string extra "index".
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.TaggedRecord;

import com.alquranmudah.guruandroid.R;
import com.dravitix.qurotayun.SuratActivity;

import java.util.List;

/**
 * Surah rows: number, name and ayat count. A tap opens SuratActivity on that surah's page, which
 * is pager position 114 - number.
 */
public class SurahAdapter extends RecyclerView.Adapter<SurahAdapter.SurahHolder> {
    /**
     * Held by reference, not copied, and row positions index straight into it.
     */
    public final List<TaggedRecord> items;
    public final Context context;
    /**
     * The activity both builds the Intent and starts it, so taps launch from this activity.
     */
    public final Activity activity;

    public SurahAdapter(List<TaggedRecord> items, Context context, Activity activity) {
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public SurahHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself, and the
        // holder looks its three views up once.
        return new SurahHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_surah, parent, false));
    }

    @Override
    public void onBindViewHolder(SurahHolder holder, int position) {
        TaggedRecord item = items.get(position);
        holder.number.setText(item.title);
        holder.name.setText(item.subtitle);
        holder.count.setText(item.note);
        // The lambda captures item, so a tap acts on the record bound at that moment.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, SuratActivity.class);
            // Worked example: title "1" gives "113" and title "114" gives "0". A title that is not
            // a plain integer makes parseInt throw when the row is tapped.
            intent.putExtra("index", "" + (114 - Integer.parseInt(item.title)));
            activity.startActivity(intent);
        });
    }

    public static class SurahHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView name;
        public final TextView count;

        public SurahHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            name = view.findViewById(R.id.name);
            count = view.findViewById(R.id.count);
        }
    }
}
