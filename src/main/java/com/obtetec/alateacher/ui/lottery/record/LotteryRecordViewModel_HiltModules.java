/*
 * Registers LotteryRecordViewModel with Dagger multibindings. BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.obtetec.alateacher.ui.lottery.record;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LotteryRecordViewModel_HiltModules {
  private LotteryRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns are equal, so a change to one needs the same
     * change to the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.lottery.record.LotteryRecordViewModel")
    public abstract ViewModel binds(LotteryRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.lottery.record.LotteryRecordViewModel";
    }
  }
}
