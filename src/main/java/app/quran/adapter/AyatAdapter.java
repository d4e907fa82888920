/*
 * Binds DetailedRecord rows to row_ayat, putting the title in the number view, the subtitle in the
 * Arabic text and the note in the translation. The PlayerFragment chosen at construction decides
 * what a tap does for the whole adapter. Without one, the detail screen receives the record's
 * detail as "sura" and its title as "ayat", both as strings.
 */
package app.quran.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.DetailedRecord;
import app.quran.ui.AyatDetailActivity;
import app.quran.ui.PlayerFragment;

import com.alquranmudah.guruandroid.R;

import java.util.List;

/**
 * Ayat rows: number, Arabic text and translation; the row whose status is "Aktif" is highlighted.
 * With a PlayerFragment a tap plays from that ayat, without one it opens the ayat's detail screen.
 */
public class AyatAdapter extends RecyclerView.Adapter<AyatAdapter.AyatHolder> {
    public final List<DetailedRecord> items;
    public final Context context;
    public final Activity activity;
    /**
     * This may be null. The three-argument constructor passes null, which makes every tap open the
     * detail screen.
     */
    public final PlayerFragment player;

    public AyatAdapter(List<DetailedRecord> items, Context context, Activity activity) {
        this(items, context, activity, null);
    }

    public AyatAdapter(List<DetailedRecord> items, Context context, Activity activity, PlayerFragment player) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.player = player;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public AyatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AyatHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ayat, parent, false));
    }

    @Override
    public void onBindViewHolder(AyatHolder holder, int position) {
        DetailedRecord item = items.get(position);
        holder.number.setText(item.title);
        holder.arabic.setText(item.subtitle);
        holder.translation.setText(item.note);
        // Both branches set a colour, so a recycled row that was highlighted is cleared when it is
        // rebound to an inactive record.
        holder.itemView.setBackgroundColor("Aktif".equals(item.status) ? Color.rgb(255, 236, 179) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(view -> {
            if (player != null) {
                // The position is captured at bind time and shifted to a one-based ayat: the third
                // row plays ayat 3. This relies on rows being in ayat order, starting from the
                // first.
                player.playAyat(position + 1);
            } else {
                Intent intent = new Intent(activity, AyatDetailActivity.class);
                intent.putExtra("sura", item.detail);
                intent.putExtra("ayat", item.title);
                activity.startActivity(intent);
            }
        });
    }

    public static class AyatHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView arabic;
        public final TextView translation;

        public AyatHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            arabic = view.findViewById(R.id.arabic);
            translation = view.findViewById(R.id.translation);
        }
    }
}
