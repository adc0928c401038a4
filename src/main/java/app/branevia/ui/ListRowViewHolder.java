/*
 * Builds a view binding for a list row by looking up its image, status text, main text and row
 * container, and stops with an exception naming the first view whose lookup comes back null.
 */
package app.branevia.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.roche.smartguide.predict.eu.R;

import app.viewbindings.EmptyPatternsBinding;

import util.ViewFinder;

/**
 * view holder
 */

public final class ListRowViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final android.content.Context context;
    public final EmptyPatternsBinding binding;

    public ListRowViewHolder(android.content.Context context, android.view.View rowView) {
        super(rowView);
        this.context = context;
        // viewId is set to each ID just before that ID is looked up, so when a lookup fails it
        // still holds the missing ID; for example, a row with an image but no status view reports
        // listRowStatus.
        int viewId = R.id.listRowImage;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(rowView, R.id.listRowImage);
        if (imageView != null) {
            viewId = R.id.listRowStatus;
            TextView statusView = (TextView) ViewFinder.findChildViewById(rowView, R.id.listRowStatus);
            if (statusView != null) {
                viewId = R.id.listRowText;
                TextView textView = (TextView) ViewFinder.findChildViewById(rowView, R.id.listRowText);
                if (textView != null) {
                    viewId = R.id.row;
                    if ((LinearLayout) ViewFinder.findChildViewById(rowView, R.id.row) != null) {
                        // rowView itself is cast to ConstraintLayout as the binding root, so a row
                        // whose top view is another type throws ClassCastException here.
                        this.binding = new EmptyPatternsBinding((ConstraintLayout) rowView, imageView, statusView, textView);
                        return;
                    }
                }
            }
        }
        String resourceName = rowView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
