/*
 * Shows a list of quotes in a RecyclerView, one row per item, with each row's text set from the
 * item's toString. Each row has a copy button that puts the text on the clipboard and a share
 * button that sends it as plain text through an app chooser. Both click handlers use the static
 * context that the constructor stores, so the adapter that was built last decides which context
 * they use.
 */
package com.solneTra.valentinesday.Adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solneTra.valentinesday.R;

import java.util.ArrayList;

public class QoutesAdapter extends RecyclerView.Adapter<QoutesAdapter.QoutViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so both share it. Items may
     * be of any type, and only their toString is used.
     */
    ArrayList qoutation = new ArrayList<>();
    static Boolean checkboxval = false;
    /**
     * Static, so it is shared by every instance and overwritten by each new adapter.
     */
    static Context sContext;


    public QoutesAdapter(Context context, ArrayList qoutes) {
        this.qoutation = qoutes;
        this.sContext = context;
    }

    @Override
    public QoutViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the layout's parent-based sizing apply,
        // while RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.qoutes_list_items, viewGroup, false);

        return new QoutViewHolder(v);
    }


    @Override
    public void onBindViewHolder(QoutViewHolder holder, final int i) {
        Log.d("Size", String.valueOf(qoutation.size()));
        // The final position i is captured by both listeners below, so a click acts on the item
        // that was bound here.
        holder.qoute.setText(qoutation.get(i).toString());
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(sContext, "Text Copied", Toast.LENGTH_SHORT).show();
                ClipboardManager clipboard = (ClipboardManager) sContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label only describes the clip; the copied text is the quote at position i.
                ClipData clip = ClipData.newPlainText("Lable", qoutation.get(i).toString());
                clipboard.setPrimaryClip(clip);

            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody =qoutation.get(i).toString();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser shows the app picker on every share instead of using a default
                // app.
                sContext.startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });

    }

    @Override
    public int getItemCount() {
        Log.d("Size", String.valueOf(qoutation.size()));
        // When this is zero, no rows are bound.
        return qoutation.size();
    }

    public class QoutViewHolder extends RecyclerView.ViewHolder {

        TextView qoute,copy,share;

        QoutViewHolder(View itemView) {
            super(itemView);

            // These ids must exist in qoutes_list_items, or the fields are null and binding fails.
            qoute=itemView.findViewById(R.id.qoute);
            copy=itemView.findViewById(R.id.copy_btn);
            share=itemView.findViewById(R.id.share_btn);


        }
    }
}
