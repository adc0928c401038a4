/*
 * Single-method contract for running a transaction and returning Unit; RealTransactionRunner
 * implements it with Realm.
 */
package sthp.transaction;

import kotlin.Unit;

public interface TransactionRunner {
    Unit runInTransaction();
}
