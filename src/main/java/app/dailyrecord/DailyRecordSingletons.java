package app.dailyrecord;

import androidx.lifecycle.c0_2;

public final class DailyRecordSingletons {

  /**
   * Both fields are created once, at class load, and shared process-wide.
   */
  public static final DailyRecordSingletons instance = new DailyRecordSingletons();
  
  public static final c0_2 sharedLifecycle = new c0_2();
  
}
