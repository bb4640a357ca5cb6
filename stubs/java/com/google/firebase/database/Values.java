/*
 * Part of the stand-in for Firebase Realtime Database: turns the app's values and beans into the
 * stored tree and back. A tree node is null, a String, a Boolean, a Long, a Double or a map of
 * child nodes sorted by key; an empty map is stored as null.
 */
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    /** Keys that are 32-bit integers come first in numeric order, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private Values() {
    }

    static String normalize(String path) {
        StringBuilder result = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                result.append(result.length() > 0 ? "/" : "").append(segment);
            }
        }
        return result.toString();
    }

    static Object at(Object node, String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
            }
        }
        return node;
    }

    /** The tree with the node at path replaced by value (the given nodes are never changed). */
    static Object with(Object node, String[] path, int index, Object value) {
        if (index == path.length) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll(children(node));
        }
        put(copy, path[index], with(copy.get(path[index]), path, index + 1, value));
        return copy.isEmpty() ? null : copy;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        return (Map<String, Object>) node;
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value.equals(ServerValue.TIMESTAMP)) {
            // The device's clock is used at write time, whereas Firebase resolves this placeholder
            // with the server's time.
            return System.currentTimeMillis();
        }
        Map<String, Object> node = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys that are not Strings are turned into strings with String.valueOf, whereas
                // Firebase refuses to write maps whose keys are not Strings.
                put(node, String.valueOf(entry.getKey()), toTree(entry.getValue()));
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object item : (Collection<?>) value) {
                put(node, String.valueOf(index++), toTree(item));
            }
        } else {
            // An array also reaches this bean path, but it has no public fields or getters of its
            // own, so it is stored as null; Firebase throws when asked to write an array and wants
            // a List.
            try {
                for (Field field : value.getClass().getFields()) {
                    if (mapped(field)) {
                        put(node, field.getName(), toTree(field.get(value)));
                    }
                }
                for (Method method : value.getClass().getMethods()) {
                    String property = getterProperty(method);
                    if (property != null) {
                        put(node, property, toTree(method.invoke(value)));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't write " + value.getClass().getName(), e);
            }
        }
        return node.isEmpty() ? null : node;
    }

    /** The node as getValue() answers it: a map becomes a HashMap, or a List if its keys are 0..n-1. */
    static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = new HashMap<>();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : children(node).entrySet()) {
            Object value = plain(entry.getValue());
            map.put(entry.getKey(), value);
            list.add(String.valueOf(list.size()).equals(entry.getKey()) ? value : null);
        }
        // Only keys exactly 0..n-1 give a List, so keys 0 and 2 give a map; Firebase also returns
        // a List when integer keys are sparse but more than half the slots are filled, and it pads
        // the gaps with null.
        return list.contains(null) ? map : list;
    }

    static Object fromTree(Object node, Type type) {
        Class<?> target = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (node == null) {
            return null;
        }
        if (target == Object.class) {
            return plain(node);
        }
        if (target == String.class || target == Boolean.class || target == boolean.class) {
            return check(node, target == String.class ? String.class : Boolean.class, target);
        }
        if (target == Long.class || target == long.class) {
            return ((Number) check(node, Number.class, target)).longValue();
        }
        if (target == Integer.class || target == int.class) {
            return ((Number) check(node, Number.class, target)).intValue();
        }
        if (target == Double.class || target == double.class) {
            return ((Number) check(node, Number.class, target)).doubleValue();
        }
        if (target == Float.class || target == float.class) {
            return ((Number) check(node, Number.class, target)).floatValue();
        }
        check(node, Map.class, target);
        if (Map.class.isAssignableFrom(target)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : children(node).entrySet()) {
                map.put(entry.getKey(), fromTree(entry.getValue(), typeArgument(type, 1)));
            }
            return map;
        }
        if (Collection.class.isAssignableFrom(target)) {
            List<Object> list = new ArrayList<>();
            for (Object child : children(node).values()) {
                list.add(fromTree(child, typeArgument(type, 0)));
            }
            return list;
        }
        try {
            Constructor<?> constructor = target.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> entry : children(node).entrySet()) {
                setProperty(bean, entry.getKey(), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't read " + target.getName(), e);
        }
    }

    /** Sets the public field or bean setter named by key; a key the bean lacks is skipped. */
    private static void setProperty(Object bean, String key, Object node) throws ReflectiveOperationException {
        for (Field field : bean.getClass().getFields()) {
            if (field.getName().equals(key) && mapped(field) && !Modifier.isFinal(field.getModifiers())) {
                field.set(bean, fromTree(node, field.getGenericType()));
                return;
            }
        }
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers()) && !method.isAnnotationPresent(Exclude.class)) {
                method.invoke(bean, fromTree(node, method.getGenericParameterTypes()[0]));
                return;
            }
        }
    }

    private static boolean mapped(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                && !field.isAnnotationPresent(Exclude.class);
    }

    private static String getterProperty(Method method) {
        String name = method.getName();
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                || method.getDeclaringClass() == Object.class || method.isAnnotationPresent(Exclude.class)) {
            return null;
        }
        Class<?> type = method.getReturnType();
        int prefix = name.startsWith("get") ? 3
                : name.startsWith("is") && (type == boolean.class || type == Boolean.class) ? 2 : 0;
        if (prefix == 0 || name.length() == prefix || type == void.class) {
            return null;
        }
        return Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
    }

    private static Object check(Object node, Class<?> kind, Class<?> target) {
        if (!kind.isInstance(node)) {
            throw new IllegalArgumentException("Can't convert " + node.getClass().getSimpleName()
                    + " to " + target.getName());
        }
        return node;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (index < arguments.length) {
                return arguments[index];
            }
        }
        return Object.class;
    }

    private static void put(Map<String, Object> node, String key, Object child) {
        if (child == null) {
            node.remove(key);
        } else {
            node.put(key, child);
        }
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?[1-9][0-9]{0,9}|0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (Integer) (int) value : null;
    }
}
