// Stand-in for the data-binding adapters library's BR class (not served by a registry): the field id
// that a generated binding's onFieldChange compares with to mean "every field changed".
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
