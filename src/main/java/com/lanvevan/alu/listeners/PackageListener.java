/*
 * Reports, for one position, either the loaded package list or an error message.
 */
package com.lanvevan.alu.listeners;

import com.lanvevan.alu.model.model.subscription.PackageListItem;

import java.util.List;

public interface PackageListener {
    void onPackagesLoaded(int pos, List<PackageListItem> packages);
    void onPackageError(int pos, String error);
}
