/*
 * Holds the game's mutable state in one object. Per-race values are cleared by reset() between
 * races. Lifetime totals, unlock flags and a few settings are read from PreferenceStore by
 * loadSettings() and written back by saveSettings(). Fixed tables cover achievements, per-level
 * tasks, level configurations and coin packs. The tables are parallel arrays: an achievement's id,
 * goal and reward share one index, and each car's name and unlock flag share another, as do the
 * eight level configs and eight task sets. Persisted fields hold their declared defaults until
 * loadSettings() runs, and changes to them outlast the instance only once saveSettings() writes
 * them back.
 */
package com.solbelor.racingcarcross.game;

import android.content.Context;

import com.solbelor.glengine3d.core.audio.SoundPlayer;
import com.solbelor.glengine3d.log.Logger;
import com.solbelor.racingcarcross.game.level.LevelData;
import com.solbelor.racingcarcross.game.task.TaskItem;
import com.solbelor.racingcarcross.game.task.TaskSet;
import com.solbelor.util.SystemUtil;
import com.solbelor.util.storage.PreferenceStore;

import java.util.Locale;

/**
 * One instance carries both per-race and persisted state. The car arrays and the task and level
 * tables are final per-instance fields built when the object is created, while sSupported and
 * COIN_PACKS belong to the class and are shared by every instance.
 */
public class SaveData
{
    // Basic static resource.
    public static boolean sSupported = SystemUtil.isSupported();

    // Level
    public int          retryCount;
    /**
     * The item being ordered: 0 is a revive, 1 to 3 the coin packs.
     */
    public int          orderIndex;
    /**
     * The last race's score and the two figures its result panel shows beside it.
     */
    public float        score;
    public int          resultDetail;
    public int          resultExtra;
    
    /**
     * Must equal the length of carNames, and sizes carUnlocked; levelConfigs and levelTasks also
     * hold eight entries each.
     */
    public final int      carTypeCount    = 8;
    /**
     * Starts at 0, the index of the car the constructor unlocks. Neither loadSettings() nor
     * saveSettings() touches it, so every new instance starts from 0.
     */
    public int            selectedCar     = 0;
    /**
     * Cleared to 0 by reset() and never written to preferences.
     */
    public float          maxSpeed;
    public boolean        isBoosting      = false;
    /**
     * Zeroed by reset() together with timeStamp; neither value is persisted.
     */
    public long           raceTime;
    /**
     * reset() puts this back to false before the next race.
     */
    public boolean        isGameOver      = false;
    /**
     * Its default of true stays until loadSettings() reads Racing_isFirstUser, which also falls
     * back to true, so an install with nothing saved reports a first user.
     */
    public boolean        isFirstUser     = true;
    /**
     * Stored through loadBoolean/saveBoolean rather than the getBoolean/putBoolean pair used for
     * most keys. Any change to how it is stored must keep both the load side and the save side on
     * the same pair.
     */
    public boolean        isFirstPlay     = true;
    /**
     * Neither loaded nor saved here, so every new instance starts with true.
     */
    public boolean        isTutorialShown = true;
    /**
     * Kept under the unprefixed key free_count with a fallback of 2, the same as this default. It
     * is therefore 2 both before loading and after loading with nothing stored.
     */
    public int            freeCount       = 2;

    /**
     * Has no initializer, so it is false until loadSettings() runs; a missing preference then
     * makes it true.
     */
    public boolean        isRightHand;
    /**
     * Parallel with achievementGoals and achievementRewards. All three hold 17 entries, and index
     * i in each belongs to the same achievement; the // 10 markers flag index 10. Adding or
     * removing an achievement means changing all three arrays at the same position.
     */
    public final String[] achievementIds  = new String[]
                                          {
                                              "ac_drive_license",
                                              "ac_car_novice",
                                              "ac_car_veteran",
                                              "ac_professional_driver",
                                              "ac_champion_driver",
                                              "ac_god_like",
                                              "ac_time_killer",
                                              "ac_super_time_killer",
                                              "ac_overtaking_maseter",
                                              "ac_bigspender",
                                              "ac_collector_ro", // 10
                                              "ac_collector_t",
                                              "ac_collector_r",
                                              "ac_collector_w",
                                              "ac_collector_h",
                                              "ac_collector_m",
                                              "ac_collector"        };

    /**
     * Entries 0 to 5 rise from 50000 to 1000000, and entries 10 to 16 are all 1. For example,
     * index 6 pairs ac_time_killer with goal 20 and reward 10000.
     */
    public final int[]     achievementGoals   = new int[]
                                              {
                                                  50000,
                                                  150000,
                                                  300000,
                                                  500000,
                                                  700000,
                                                  1000000,
                                                  20,
                                                  60,
                                                  1000,
                                                  100000,
                                                  1,  // 10
                                                  1,
                                                  1,
                                                  1,
                                                  1,
                                                  1,
                                                  1                     };
    /**
     * Read by the same index as the other two achievement arrays. Index 16, ac_collector, gets the
     * largest reward, 80000.
     */
    public final int[]      achievementRewards   = new int[]
                                               {
            10000,
            15000,
            20000,
            25000,
            30000,
            40000,
            10000,
            20000,
            30000,
            50000,
            20000,  // 10
            30000,
            40000,
            50000,
            60000,
            70000,
            80000                     };
    /**
     * Each name builds a preference key of the form Racing_unlock_ plus the name, so renaming an
     * entry makes loadSettings() read a different key, and the flag saved under the old name is no
     * longer found. The length of this array also bounds the unlock loops in loadSettings() and
     * saveSettings().
     */
    public final String[]   carNames            = new String[]
                                                     {
       "car1",
        "car2",
        "car3",
        "car4",
        "car5",
        "car6",
        "car7",
        "car8"            };
    /**
     * Java starts every entry at false; the constructor then unlocks index 0, and loadSettings()
     * overwrites every entry from preferences.
     */
    public final boolean[] carUnlocked          = new boolean[carTypeCount];
    /**
     * Kept as a float in memory but stored under Racing_recoder as an int. A value of 1234.8 is
     * saved as 1234 and loads back as 1234.0.
     */
    public float        recorder         = 0;    

    /**
     * Zeroed by reset(); not persisted.
     */
    public long     timeStamp;
    /**
     * Null until loadSettings() sets it from Locale.getDefault().getLanguage(), a lowercase code
     * such as "en". saveSettings() does not store it.
     */
    public String   language;

    // /////////////This part use as the statistics //////////////
    public float        distance          = 0;
    /**
     * Returned to 0 by reset() along with distance.
     */
    public float        speed             = 0;
    /**
     * Starts at 1, and reset() returns it to 1 rather than 0.
     */
    public short        gear              = 1;
    /**
     * reset() does not touch it, so a value set during one race is still there for the next.
     */
    public int          mode              = 1;

    /**
     * Zeroed by reset() between races.
     */
    public int          overtakeCount     = 0;
    /**
     * Unlike overtakeCount, this counter is not cleared by reset().
     */
    public int          collectedCoins    = 0;
    /**
     * Entries 0 to 5 label the six TaskItem slots, in this order, in every TaskSet of levelTasks
     * below. Entry 6 is not referenced by those tables. In each item the first int array and the
     * second have equal lengths in every set (5, 3, 4, 3, 4 and 4 for the six slots), so a new
     * tier must be added to both arrays. There are eight task sets, one per car index, with the
     * values for later sets generally growing.
     */
    public final String[]   taskNames         = new String[]
                                                      {
            "task_distance",
            "task_accelerate_distance",
            "task_time",
            "task_accelerate_time",
            "task_coins",
            "task_overtook"       ,
            "task_life"             };
    /**
     * Holds five short counters, all 0 at first; as shorts, each tops out at 32767.
     */
    public final short[]    taskProgress      = new short[5];
    /**
     * Cleared to false by reset().
     */
    public boolean      isRacing          = false;

    // //////////////Need to be save across games /////////////////////////

    public float          wholeDistance    = 0;
    /**
     * Like wholeDistance, it is a float in memory but saved with an (int) cast, so each save drops
     * any fraction; 59.9 is stored as 59.
     */
    public float          wholeTime        = 0;
    /**
     * Stored and loaded as ints directly, so this total and wholeCoinsCollect return from
     * preferences unchanged.
     */
    public int            wholePassCarCount = 0;
    public int            wholeCoinsCollect = 0;

    // This part is for TaskSet
    public final TaskSet[]   levelTasks        = new TaskSet[]
                                                      {
            new TaskSet(new TaskItem[]
                    {
                        new TaskItem(taskNames[0], new int[]
                                {
                            2000,
                            5000,
                            10000,
                            15000,
                            20000     }, new int[]
                                {
                            1000,
                            1500,
                            2000,
                            2500,
                            3000      }),
                        new TaskItem(taskNames[1], new int[]
                                {
                            2000,
                            5000,
                            10000     }, new int[]
                                {
                            1000,
                            2000,
                            5000      }),
                        new TaskItem(taskNames[2], new int[]
                                {
                            5000,
                            6000,
                            7000,
                            8000      }, new int[]
                                {
                            1000,
                            2000,
                            3000,
                            4000      }),
                        new TaskItem(taskNames[3], new int[]
                                {
                            30000,
                            50000,
                            70000    }, new int[]
                                {
                            2000,
                            4000,
                            6000     }),
                        new TaskItem(taskNames[4], new int[]
                                {
                            500,
                            1000,
                            2000,
                            3000    }, new int[]
                                {
                            1000,2000,4000,6000
                        }),
                        new TaskItem(taskNames[5], new int[]
                                {
                            20,
                            50,
                            100,
                            200    }, new int[]
                                {
                            1000,2000,3000,4000
                        })}),
            new TaskSet(new TaskItem[]
                    {
                        new TaskItem(taskNames[0], new int[]
                                {
                            4000,
                            8000,
                            15000,
                            20000,
                            25000     }, new int[]
                                {
                            2000,
                            3000,
                            4000,
                            5000,
                            6000      }),
                        new TaskItem(taskNames[1], new int[]
                                {
                            4000,
                            6000,
                            10000     }, new int[]
                                {
                            2000,
                            4000,
                            10000      }),
                        new TaskItem(taskNames[2], new int[]
                                {
                            6000,
                            7000,
                            8000,
                            9000      }, new int[]
                                {
                            2000,
                            3000,
                            6000,
                            8000      }),
                        new TaskItem(taskNames[3], new int[]
                                {
                            30000,
                            50000,
                            70000    }, new int[]
                                {
                            4000,
                            8000,
                            10000     }),
                        new TaskItem(taskNames[4], new int[]
                                {
                            500,
                            1000,
                            2000,
                            3000    }, new int[]
                                {
                            2000,4000,8000,12000
                        }),
                        new TaskItem(taskNames[5], new int[]
                                {
                            30,
                            60,
                            110,
                            210   }, new int[]
                                {
                            2000,4000,6000,8000
                        })}),
            new TaskSet(new TaskItem[]
                    {
                        new TaskItem(taskNames[0], new int[]
                                {
                            5000,
                            9000,
                            18000,
                            22000,
                            28000     }, new int[]
                                {
                            3000,
                            4500,
                            6000,
                            7500,
                            10000      }),
                        new TaskItem(taskNames[1], new int[]
                                {
                            4000,
                            6000,
                            10000     }, new int[]
                                {
                            3000,
                            6000,
                            15000      }),
                        new TaskItem(taskNames[2], new int[]
                                {
                            6000,
                            7500,
                            8500,
                            9500     }, new int[]
                                {
                            3000,
                            6000,
                            9000,
                            12000     }),
                        new TaskItem(taskNames[3], new int[]
                                {
                            30000,
                            50000,
                            70000    }, new int[]
                                {
                            6000,
                            12000,
                            30000   }),
                        new TaskItem(taskNames[4], new int[]
                                {
                            500,
                            1000,
                            2000,
                            3000    }, new int[]
                                {
                            3000,6000,12000,18000
                        }),
                        new TaskItem(taskNames[5], new int[]
                                {
                            30,
                            60,
                            110,
                            220   }, new int[]
                                {
                            3000,6000,9000,12000
                        })}),
            new TaskSet(new TaskItem[]
                    {
                        new TaskItem(taskNames[0], new int[]
                                {
                            6000,
                            10000,
                            20000,
                            24000,
                            30000     }, new int[]
                                {
                            4000,
                            6000,
                            8000,
                            10000,
                            12000      }),
                        new TaskItem(taskNames[1], new int[]
                                {
                            5000,
                            7500,
                            10000     }, new int[]
                                {
                            4000,
                            8000,
                            20000      }),
                        new TaskItem(taskNames[2], new int[]
                                {
                            7000,
                            8000,
                            8500,
                            9500     }, new int[]
                                {
                            4000,
                            8000,
                            12000,
                            16000    }),
                        new TaskItem(taskNames[3], new int[]
                                {
                            30000,
                            50000,
                            70000    }, new int[]
                                {
                            8000,
                            16000,
                            40000   }),
                        new TaskItem(taskNames[4], new int[]
                                {
                            500,
                            1000,
                            2000,
                            3000    }, new int[]
                                {
                            4000,8000,16000,24000
                        }),
                        new TaskItem(taskNames[5], new int[]
                                {
                            40,
                            70,
                            120,
                            230   }, new int[]
                                {
                            4000,8000,12000,16000
                        })}),
            new TaskSet(new TaskItem[]
                    {
                        new TaskItem(taskNames[0], new int[]
                                {
                            8000,
                            15000,
                            24000,
                            28000,
                            35000     }, new int[]
                                {
                            5000,
                            7500,
                            10000,
                            12000,
                            15000      }),
                        new TaskItem(taskNames[1], new int[]
                                {
                            5000,
                            7500,
                            10000     }, new int[]
                                {
                            5000,
                            10000,
                            25000      }),
                        new TaskItem(taskNames[2], new int[]
                                {
                            7000,
                            8000,
                            9000,
                            10000     }, new int[]
                                {
                            5000,
                            10000,
                            15000,
                            20000     }),
                        new TaskItem(taskNames[3], new int[]
                                {
                            30000,
                            45000,
                            60000    }, new int[]
                                {
                            10000,
                            20000,
                            50000   }),
                        new TaskItem(taskNames[4], new int[]
                                {
                            500,
                            1000,
                            2000,
                            3000    }, new int[]
                                {
                            5000,10000,20000,30000
                        }),
                        new TaskItem(taskNames[5], new int[]
                                {
                            50,
                            80,
                            130,
                            240   }, new int[]
                                {
                            5000,10000,15000,20000
                        })}),
            new TaskSet(new TaskItem[]
                    {
                        new TaskItem(taskNames[0], new int[]
                                {
                            10000,
                            18000,
                            26000,
                            30000,
                            38000     }, new int[]
                                {
                            6000,
                            9000,
                            12000,
                            15000,
                            18000      }),
                        new TaskItem(taskNames[1], new int[]
                                {
                            5000,
                            7000,
                            9000     }, new int[]
                                {
                            6000,
                            12000,
                            30000      }),
                        new TaskItem(taskNames[2], new int[]
                                {
                            7500,
                            8500,
                            9500,
                            10500     }, new int[]
                                {
                            6000,
                            12000,
                            18000,
                            24000     }),
                        new TaskItem(taskNames[3], new int[]
                                {
                            25000,
                            35000,
                            45000    }, new int[]
                                {
                            12000,
                            24000,
                            60000   }),
                        new TaskItem(taskNames[4], new int[]
                                {
                            500,
                            1000,
                            2000,
                            3000    }, new int[]
                                {
                            6000,12000,24000,36000
                        }),
                        new TaskItem(taskNames[5], new int[]
                                {
                            60,
                            90,
                            150,
                            250   }, new int[]
                                {
                            6000,12000,18000,24000
                        })}),
            new TaskSet(new TaskItem[]
                    {
                        new TaskItem(taskNames[0], new int[]
                                {
                            12000,
                            20000,
                            28000,
                            32000,
                            40000     }, new int[]
                                {
                            7000,
                            10500,
                            15000,
                            18000,
                            20000      }),
                        new TaskItem(taskNames[1], new int[]
                                {
                            4000,
                            5500,
                            8000     }, new int[]
                                {
                            7000,
                            14000,
                            35000      }),
                        new TaskItem(taskNames[2], new int[]
                                {
                            8000,
                            8500,
                            9500,
                            10500     }, new int[]
                                {
                            7000,
                            14000,
                            21000,
                            28000     }),
                        new TaskItem(taskNames[3], new int[]
                                {
                            20000,
                            30000,
                            40000    }, new int[]
                                {
                            14000,
                            28000,
                            70000   }),
                        new TaskItem(taskNames[4], new int[]
                                {
                            500,
                            1000,
                            2000,
                            3000    }, new int[]
                                {
                            7000,14000,28000,42000
                        }),
                        new TaskItem(taskNames[5], new int[]
                                {
                            60,
                            100,
                            150,
                            250   }, new int[]
                                {
                            7000,14000,21000,28000
                        })}),
            new TaskSet(new TaskItem[]
                    {
                        new TaskItem(taskNames[0], new int[]
                                {
                            15000,
                            22000,
                            30000,
                            35000,
                            45000     }, new int[]
                                {
                            8000,
                            12000,
                            18000,
                            20000,
                            22000      }),
                        new TaskItem(taskNames[1], new int[]
                                {
                            3000,
                            5000,
                            7000     }, new int[]
                                {
                            8000,
                            16000,
                            40000      }),
                        new TaskItem(taskNames[2], new int[]
                                {
                            8500,
                            9500,
                            10000,
                            10500     }, new int[]
                                {
                            8000,
                            16000,
                            24000,
                            32000     }),
                        new TaskItem(taskNames[3], new int[]
                                {
                            15000,
                            25000,
                            35000    }, new int[]
                                {
                            16000,
                            32000,
                            80000   }),
                        new TaskItem(taskNames[4], new int[]
                                {
                            500,
                            1000,
                            2000,
                            3000    }, new int[]
                                {
                            8000,16000,32000,48000
                        }),
                        new TaskItem(taskNames[5], new int[]
                                {
                            60,
                            100,
                            150,
                            250   }, new int[]
                                {
                            8000,16000,24000,32000
                        })})
                                                      };

    /**
     * Defaults to false, and none of the load, save or reset methods in this class change it.
     */
    public boolean        hasRecord        = false;

    // Coins ///////
    public static final float[][]    COIN_PACKS       = {
                                                           {
                                                         0.99f, 80000        },
            {
        2.99f, 270000       },
        {
            9.99f, 1000000      }    };

    /**
     * Unlocks car 0, so it counts as unlocked even before loadSettings() runs. All field
     * initializers, including the task and level tables declared further down, have already run by
     * the time this body executes.
     */
    public SaveData()
    {
        this.carUnlocked[0] = true;
    }

    // /////////////////////////////////////////////////////

    public void loadSettings(Context aContext)
    {
        // Each read passes its default as the last argument. On a first launch this gives
        // right-hand mode, music and sound on, first user and first play true, and two free uses.
        isRightHand = PreferenceStore.getBoolean(aContext, "Racing_isRightHand", true);
        // The music and sound flags live only in these locals. They take effect through
        // SoundPlayer below and are not kept as fields of this class.
        boolean sIsMusicOn = PreferenceStore.getBoolean(aContext, "Racing_isMusicOn", true);
        boolean sIsSoundOn = PreferenceStore.getBoolean(aContext, "Racing_isSoundOn", true);
        this.isFirstUser = PreferenceStore.getBoolean(aContext, "Racing_isFirstUser", true);
        this.isFirstPlay = PreferenceStore.loadBoolean(aContext, "Racing_isFirstPlay", true);
        this.freeCount = PreferenceStore.loadInt(aContext, "free_count", 2);
        // Only a stored false has any effect, and it disables music. A stored true never
        // re-enables it, so SoundPlayer keeps whatever state it already had.
        if (!sIsMusicOn)
        {
            SoundPlayer.getInstance().disableMusic();
        }

        // Same rule for sound effects: a stored false disables them, and a stored true leaves the
        // player unchanged.
        if (!sIsSoundOn)
        {
            SoundPlayer.getInstance().disableSound();
        }
        // The totals are stored as ints, so the two float totals load as whole numbers widened to
        // float; wholeDistance saved as 1500 loads as 1500.0.
        wholeDistance = PreferenceStore.getInt(aContext, "Racing_wholeDistance", 0);
        wholeTime = PreferenceStore.getInt(aContext, "Racing_wholeTime", 0);
        wholePassCarCount = PreferenceStore.getInt(aContext, "Racing_wholePassCarCount", 0);
        wholeCoinsCollect = PreferenceStore.getInt(aContext, "Racing_wholeCoinsCollect", 0);
        // Car 0 defaults to unlocked and every other car to locked when its key is missing. A
        // fresh install therefore has exactly car 0 available.
        carUnlocked[0] = PreferenceStore.getBoolean(aContext, "Racing_unlock_" + carNames[0], true);
        for (int i = 1; i < carNames.length; i++)
        {
            // Starts at 1 because car 0 was handled above with its own true default. Each index
            // reads the key built from the car name at the same index.
            carUnlocked[i] = PreferenceStore.getBoolean(aContext, "Racing_unlock_" + carNames[i],
                    false);
        }
        // Loaded as an int and widened to float, the same way it was saved.
        recorder = PreferenceStore.getInt(aContext, "Racing_recoder", 0);

        // Recomputed from the device locale on every load rather than restored from storage, so a
        // change of system language shows up on the next call.
        this.language = Locale.getDefault().getLanguage();
    }

    /**
     * Writes back each value that loadSettings() reads, under the same keys, so a key renamed on
     * one side must also be renamed on the other. Sound and music state is read from SoundPlayer
     * at save time rather than from a field.
     */
    public void saveSettings(Context aContext)
    {
        // Logs isFirstUser before saving.
        Logger.log("isFirstUser:" + isFirstUser);

        // Uses putBoolean here, but isFirstPlay and freeCount below use saveBoolean and saveInt,
        // which mirror the loadBoolean and loadInt calls that read them.
        PreferenceStore.putBoolean(aContext, "Racing_isFirstUser", isFirstUser);
        PreferenceStore.saveBoolean(aContext, "Racing_isFirstPlay", isFirstPlay);
        PreferenceStore.saveInt(aContext, "free_count", freeCount);
        PreferenceStore.putBoolean(aContext, "Racing_isRightHand", isRightHand);
        // Stores the negation of isMusicDisabled() and the value of isSoundEnabled(). Both keys
        // therefore mean on when true, which matches how loadSettings() interprets them.
        PreferenceStore.putBoolean(aContext, "Racing_isMusicOn", !SoundPlayer.getInstance().isMusicDisabled());
        PreferenceStore.putBoolean(aContext, "Racing_isSoundOn", SoundPlayer.getInstance().isSoundEnabled());
        // The (int) cast truncates toward zero, so a distance of 1500.9 is saved as 1500; the
        // fraction built up in memory is gone after the next load.
        PreferenceStore.putInt(aContext, "Racing_wholeDistance", (int) wholeDistance);
        PreferenceStore.putInt(aContext, "Racing_wholeTime", (int) wholeTime);
        PreferenceStore.putInt(aContext, "Racing_wholePassCarCount", wholePassCarCount);
        PreferenceStore.putInt(aContext, "Racing_wholeCoinsCollect", wholeCoinsCollect);
        // Writes one Racing_unlock_ key per name in carNames, car 0 included, using the flag at
        // the same index.
        for (int i = 0; i < carNames.length; i++)
        {
            PreferenceStore.putBoolean(aContext, "Racing_unlock_" + carNames[i], carUnlocked[i]);
        }
        // Saved with the same truncation as the float totals above.
        PreferenceStore.putInt(aContext, "Racing_recoder", (int) recorder);
    }

    /**
     * Eight configs whose first argument equals their array index. Reading down the table, each of
     * the other arguments is equal to or greater than the value in the row above. Although it is
     * declared after the constructor, Java initializes it with the other fields before the
     * constructor body runs.
     */
    public final LevelData.Config[] levelConfigs = new LevelData.Config[]
                                       {
           new LevelData.Config(0, 4, 150, 1, 1, 5, 0, 0.2F),      //0
            new LevelData.Config(1, 4, 160, 2, 3, 8, 40000, 0.3F),  //1
            new LevelData.Config(2, 5, 170, 2, 5, 11, 100000, 0.4F),//2
            new LevelData.Config(3, 5, 180, 3, 8, 14, 400000, 0.5F),//3
            new LevelData.Config(4, 6, 190, 3, 12, 17, 800000, 0.9F),//4
            new LevelData.Config(5, 6, 210, 4, 16, 20, 1200000, 0.9F),//5
            new LevelData.Config(6, 7, 230, 4, 20, 23, 1700000, 0.9F),//6
            new LevelData.Config(7, 7, 260, 5, 24, 26, 2200000, 0.9F)  //7
                                       };

    /**
     * Clears the per-race fields for a new race: speed, distance, maxSpeed, raceTime, timeStamp
     * and the retry and overtake counters go to 0, gear goes to 1, and isRacing, isGameOver and
     * isBoosting go to false. Persisted totals, unlock flags, score, mode, selectedCar and
     * collectedCoins are left as they are.
     */
    public void reset()
    {
        this.speed = 0;
        this.distance = 0;
        isRacing = false;
        // The gear resets to 1, matching its declared starting value, rather than 0.
        gear = 1;

        raceTime = 0;
        // The retry count is also cleared here, so it counts only within one race.
        retryCount = 0;
        isGameOver = false;
        maxSpeed = 0;
        timeStamp = 0;
        isBoosting = false;
        overtakeCount = 0;
    }

}
