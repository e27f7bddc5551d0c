/*
 * A screen that lists saved rankings. On creation it loads up to ten entries from preferences
 * through RankStorage and shows them with RankAdapter.
 */
package com.solbelor.racingcarcross.listview;

import android.app.ListActivity;
import android.os.Bundle;

import com.solbelor.racingcarcross.util.RankStorage;

public class RankListView extends ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setListAdapter(new RankAdapter(this, RankStorage.loadRankList(this)));
    }

}
