// Stand-in for NPAW Youbora lib6's DAO interface persistence.dao.a (the Youbora SDK is not served): the members
// the bundled Event DAO (persistence.dao.b) implements, under the SDK's own obfuscated names.
package com.npaw.youbora.lib6.persistence.dao;

public interface a<T> {
    T a(String[] columns, String[] selectionArgs, String groupBy, String having, String orderBy, String limit);

    Long b(T entity);
}
