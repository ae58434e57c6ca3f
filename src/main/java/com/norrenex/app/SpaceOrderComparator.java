/*
 * Orders space infos by ascending getOrder; compareValues places a null order before any non-null
 * one.
 */
package com.norrenex.app;

import com.norrenex.app.model.space.SpaceInfoVO;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SpaceOrderComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((SpaceInfoVO)first).getOrder(), ((SpaceInfoVO)second).getOrder());
   }
}
