/*
 * A plain mutable record for one ranking row: the player's name, rank position and score, all
 * public.
 */
package com.solbelor.racingcarcross.listview;

public class RankEntry {
    public String name;
    public int rank = 0;
    public int score = 0;

    public RankEntry(String name, int rank, int score) {
        this.name = name;
        this.rank = rank;
        this.score = score;
    }
}
