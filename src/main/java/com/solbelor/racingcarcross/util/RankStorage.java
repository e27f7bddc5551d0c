/*
 * Reads the saved top-ranking list from preferences. rank_size says how many entries exist, and
 * entry i is stored under the keys name i, rank i and score i.
 */
package com.solbelor.racingcarcross.util;

import android.content.Context;

import com.solbelor.racingcarcross.listview.RankEntry;
import com.solbelor.util.prefs.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class RankStorage {
    public static int rankSize = 0;
    public static boolean rankLoaded = false;
    public static List<RankEntry> rankList = new ArrayList<RankEntry>();

    /**
     * Never returns more than ten entries. With no saved size it returns ten placeholder rows with
     * a not-submitted name and zero rank and score. Otherwise it reads min(rank_size, 10) entries:
     * a size of 3 gives three rows, and 25 gives ten. The size read is also stored in rankSize.
     */
    public static List<RankEntry> loadRankList(Context context) {
        rankSize = PreferenceUtil.getInt(context, "rank_size", 0);
        List<RankEntry> list = new ArrayList<RankEntry>();
        if (rankSize == 0) {
            for (int i = 0; i < 10; i++) {
                list.add(new RankEntry("未提交名字", 0, 0));
            }
        } else {
            // init rank
            for (int i = 0; i < (rankSize > 10 ? 10 : rankSize); i++) {
                // A name missing from preferences comes back null.
                String name = PreferenceUtil.getString(context, "name" + i, null);
                int rank = PreferenceUtil.getInt(context, "rank" + i, 0);
                int score = PreferenceUtil.getInt(context, "score" + i, 0);
                list.add(new RankEntry(name, rank, score));
            }
        }
        return list;
    }
}
