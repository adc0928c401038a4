// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// The app's decompiled queries call TableQuery inline (R8 inlined RealmQuery.lessThan, between, sort):
// a predicate is Realm's query language as RealmQuery writes it, `field op $n` joined by AND, and is
// checked against each stored object's field of that name.
package io.realm.internal;

import io.realm.RealmAny;
import io.realm.RealmObject;
import io.realm.Sort;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks queries in memory against the list of stored objects: each call to rawPredicate adds a
 * condition for each `field op $n` term, which reads that field by reflection, and d adds sort
 * keys; find then keeps the objects meeting every condition and sorts them. Realm's own query runs
 * in native code and accepts its whole query language, while this one accepts only terms joined by
 * AND and throws IllegalArgumentException for any other form, such as OR or NOT.
 */
public final class TableQuery {

    private static final Pattern CONDITION = Pattern.compile("(\\S+)\\s*(==|=|!=|<=|>=|<|>)\\s*\\$(\\d+)");

    /** The stored objects of the queried class. */
    public final List<RealmObject> table;

    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    /** queryValidated. */
    public boolean g;

    public TableQuery(List<RealmObject> table) {
        this.table = table;
    }

    /** escapeFieldName(fieldName). */
    public static String a(String fieldName) {
        return fieldName == null ? null : fieldName.replace(" ", "\\ ");
    }

    public void rawPredicate(OsKeyPathMapping mapping, String predicate, RealmAny... arguments) {
        String text = predicate.trim();
        if (text.startsWith("(") && text.endsWith(")")) {
            text = text.substring(1, text.length() - 1);
        }
        for (String term : text.split("\\s+AND\\s+")) {
            Matcher matcher = CONDITION.matcher(term.trim());
            if (!matcher.matches()) {
                throw new IllegalArgumentException("Illegal Argument: Invalid predicate: '" + predicate + "'");
            }
            String field = matcher.group(1).replace("\\ ", " ");
            String operator = matcher.group(2);
            Object argument = arguments[Integer.parseInt(matcher.group(3))].as(Object.class);
            conditions.add(object -> test(value(object, field), operator, argument));
        }
    }

    /** sort(mapping, fieldNames, sortOrders). */
    public void d(OsKeyPathMapping mapping, String[] fieldNames, Sort[] sortOrders) {
        for (int i = 0; i < fieldNames.length; i++) {
            String field = fieldNames[i];
            Comparator<Object> byField = (x, y) -> compare(value(x, field), value(y, field));
            Comparator<Object> next = sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField;
            order = order == null ? next : order.thenComparing(next);
        }
    }

    /** The stored objects that meet every condition, in the query's order. */
    public List<Object> find() {
        List<Object> found = new ArrayList<>();
        for (RealmObject object : table) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) {
                found.add(object);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return found;
    }

    private static boolean test(Object value, String operator, Object argument) {
        switch (operator) {
            case "=":
            case "==":
                return value == null ? argument == null : argument != null && compare(value, argument) == 0;
            case "!=":
                return !test(value, "=", argument);
            default:
                if (value == null || argument == null) {
                    return false;
                }
                int c = compare(value, argument);
                return operator.equals("<") ? c < 0 : operator.equals("<=") ? c <= 0 : operator.equals(">") ? c > 0 : c >= 0;
        }
    }

    /** Realm's order: nulls first, numbers by value, else the values' natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object x, Object y) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        if (x instanceof Comparable && x.getClass().isInstance(y)) {
            return ((Comparable) x).compareTo(y);
        }
        return Objects.equals(x, y) ? 0 : String.valueOf(x).compareTo(String.valueOf(y));
    }

    private static Object value(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Illegal Argument: '" + object.getClass().getSimpleName()
            + "' has no property '" + fieldName + "'");
    }
}
