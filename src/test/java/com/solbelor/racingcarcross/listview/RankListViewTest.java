/*
 * Checks RankListView's adapter against the ranks stored in default shared preferences. The list
 * has exactly ten rows whatever rank_size says. Each row shows the stored name, rank and score, or
 * the unnamed-row text when nothing is stored.
 */
package com.solbelor.racingcarcross.listview;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.solbelor.racingcarcross.mm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RankListViewTest {

    private static View row(RankListView list, int position) {
        // Builds a row through the adapter with no view to reuse, as the list does for a new row.
        return list.getListAdapter().getView(position, null, list.getListView());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsAtMostTenStoredRanks() {
        // rank_size 12 is stored but only entry 0 is filled. The list still shows ten rows, so the
        // count is capped at 10.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("rank_size", 12).putString("name0", "Ann").putInt("rank0", 3)
                .putInt("score0", 4500).commit();

        RankListView list = Robolectric.buildActivity(RankListView.class).setup().get();

        assertEquals(10, list.getListAdapter().getCount());
        View first = row(list, 0);
        assertEquals("姓名：     Ann", text(first, R.id.name));
        assertEquals("排名：     3            得分：     4500", text(first, R.id.rank));
    }

    @Test
    public void withoutStoredRanksListsTenUnnamedRows() {
        RankListView list = Robolectric.buildActivity(RankListView.class).setup().get();

        ListAdapter adapter = list.getListAdapter();
        assertEquals(10, adapter.getCount());
        // With nothing stored, the last row, position 9, still renders, showing the unnamed-row
        // text.
        assertEquals("姓名：     未提交名字", text(row(list, 9), R.id.name));
    }
}
