/*
 * Adapts exam rows to a list view, writing each title into tvbaslik and its question count into
 * tvsorusayisi.
 */
package com.pelnetra.aytcografya.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnetra.aytcografya.Model.Sinavlar;
import com.pelnetra.aytcografya.R;

import java.util.List;

/**
 * Shows each exam's baslik and question count in the row layout the activity picked.
 */
public class AdapterSinavlar extends ArrayAdapter<Sinavlar> {
    /**
     * The layout resource id, used for inflating; it must hold both tvbaslik and tvsorusayisi.
     */
    int satir;

    public AdapterSinavlar(Context context, List<Sinavlar> sinavlarList, int satir) {
        super(context, satir, sinavlarList);
        this.satir = satir;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; otherwise the layout is inflated without being attached to the
        // parent.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(satir, parent, false);
        // The count is shown with " soru" appended, so 3 becomes "3 soru".
        Sinavlar sinav = getItem(position);
        ((TextView) view.findViewById(R.id.tvbaslik)).setText(sinav.getBaslik());
        ((TextView) view.findViewById(R.id.tvsorusayisi)).setText(sinav.getSorusayisi() + " soru");
        return view;
    }
}
