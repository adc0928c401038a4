package sthp.transaction;

import el.Unit;

public interface TransactionRunner {
    Unit runInTransaction();
}
