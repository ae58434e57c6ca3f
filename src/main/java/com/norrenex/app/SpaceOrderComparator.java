package com.norrenex.app;

import com.norrenex.app.model.space.SpaceInfoVO;

import java.util.Comparator;

import util.DensityUtils;

/**
 * Orders spaces by getOrder alone. Spaces with equal order compare equal, so a stable sort keeps
 * their input order.
 */
public final class SpaceOrderComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return DensityUtils.compareValues(((SpaceInfoVO)first).getOrder(), ((SpaceInfoVO)second).getOrder());
   }
}
