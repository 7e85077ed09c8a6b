/*
 * Supplies, through one static method, an empty and immutable list of dependency classes, and
 * keeps no state.
 */
package com.lanvevan.alu.database.roomdb.daos;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmptyDependencyDao implements DaoMarker {
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
