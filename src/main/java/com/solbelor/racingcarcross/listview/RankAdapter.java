/*
 * Feeds a list of RankEntry rows to an Android list view. getCount and getItem read the list given
 * to the constructor, and getView builds or recycles one row per position and writes the entry's
 * name, rank and score into it. A null list shows as an empty list.
 */
package com.solbelor.racingcarcross.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbelor.racingcarcross.mm.R;

import java.util.List;

public class RankAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    /**
     * The caller's list itself is kept, not a copy, so getCount and getView always read its
     * current contents.
     */
    private List<RankEntry> items = null;

    public RankAdapter(Context context, List<RankEntry> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * When the list passes back a recycled row in convertView, it is refilled instead of inflating
     * a new one. If inflation throws, the method returns null.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            try {
                view = inflater.inflate(R.layout.ranklistview, parent, false);
            } catch (Exception e) {
                return null;
            }
        }
        try {
            TextView nameText = (TextView) view.findViewById(R.id.name);
            TextView rankText = (TextView) view.findViewById(R.id.rank);
            TextView scoreText = (TextView) view.findViewById(R.id.score);

            RankEntry entry = items.get(position);
            // Each line is a Chinese label prefix followed by the value. A null name prints as the
            // text null through string concatenation.
            nameText.setText("姓名：     " + entry.name);
            rankText.setText("排名：     " + entry.rank + "            得分：     "
                    + entry.score);
        } catch (Exception e) {

        }

        return view;
    }

}
