/*
 * Holds process-wide statics: one shared instance and one untyped MutableLiveData that any caller
 * can observe or set.
 */
package app.dailyrecord;

import androidx.lifecycle.MutableLiveData;

public final class DailyRecordSingletons {

  public static final DailyRecordSingletons instance = new DailyRecordSingletons();
  
  public static final MutableLiveData sharedLifecycle = new MutableLiveData();
  
}
