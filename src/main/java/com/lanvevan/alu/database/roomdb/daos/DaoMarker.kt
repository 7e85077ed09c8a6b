/*
 * Empty interface that declares no members and serves only as a type.
 */
package com.lanvevan.alu.database.roomdb.daos

interface DaoMarker
