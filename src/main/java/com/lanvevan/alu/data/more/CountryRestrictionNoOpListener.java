/*
 * A single shared instance serves as the country restriction dialog callback and adds no methods
 * of its own.
 */
package com.lanvevan.alu.data.more;

import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog;

public final class CountryRestrictionNoOpListener implements CountryRestrictionDialog.Callback {
    public static final CountryRestrictionNoOpListener INSTANCE = new CountryRestrictionNoOpListener();
}
