/*
 * Helpers that fill an existing map from pairs, gather an object's public getter results into a
 * new map, and invert a map.
 */
package com.obtetec.alateacher.utils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MapUtils {
    /**
     * 将键值对写入到map中
     *
     * @param map      map 不能为null
     * @param mapPairs 键值对 如果是map则以map的键值为准 如为元素为数组对则采用数子前两个元素为键值 如果为偶数元素则一次为键值 不接受其他键值对参数
     */
    public static <K, V> Map<K, V> putAll(Map<K, V> map, Object[] mapPairs) {
        Objects.requireNonNull(map, "The map must not be null");
        if (mapPairs != null && mapPairs.length != 0) {
            // Only the first element decides the input shape; the others are cast the same way, so
            // a mixed array fails with ClassCastException.
            if (mapPairs[0] instanceof Map.Entry) {
                for (Object mapPair : mapPairs) {
                    Map.Entry<K, V> entry = (Map.Entry<K, V>) mapPair;
                    map.put(entry.getKey(), entry.getValue());
                }
            } else {
                if (mapPairs[0] instanceof Object[]) {
                    for (int i = 0; i < mapPairs.length; i++) {
                        Object object = mapPairs[i];
                        Object[] pair = (Object[]) object;
                        // Elements past the first two are ignored; a null or short element throws
                        // with its index, leaving earlier pairs already stored.
                        if (pair != null && pair.length >= 2) {
                            K key = (K) pair[0];
                            V value = (V) pair[1];
                            map.put(key, value);
                        } else {
                            throw new IllegalArgumentException("Invalid array element: " + i);
                        }
                    }
                } else {
                    // Flat list: the loop's i++ and the one inside step by two, so length 5 stores
                    // pairs at 0,1 and 2,3 and drops the odd key at 4.
                    for (int i = 0; i < mapPairs.length - 1; i++) {
                        K key = (K) mapPairs[i++];
                        V value = (V) mapPairs[i];
                        map.put(key, value);
                    }
                }
            }
        }

        return map;
    }

    /**
     * 将实体转换成map
     */
    public static Map<String, Object> bean2Map(Object obj) {
        // Any public method, inherited ones included, whose name starts with get (not getClass)
        // gives a key with its fourth letter lowercased, e.g. getUserName gives userName; calls
        // that throw and null results are dropped, and a null obj yields an empty HashMap.
        return obj == null ? new HashMap<>() : Stream.of(obj.getClass().getMethods()).filter(method -> !method.getName().equals("getClass") && method.getName().indexOf("get") == 0).map(method -> {
            String methodName = method.getName();
            String firstLetterLoweCase = methodName.toLowerCase().substring(3, 4);
            String otherLetter = methodName.substring(4);
            methodName = firstLetterLoweCase + otherLetter;
            try {

                Object value = method.invoke(obj);
                return value != null ? Pair.of(methodName, value) : null;

            } catch (Throwable e) {
                return null;
            }

        }).filterNot(Objects::isNull).collect(Collectors.toUnmodifiableMap(Pair::getL, Pair::getR));
    }

    public static <L, R> Map<L, R> reverseMap(Map<R, L> map) {
        // Each value becomes a key mapped to its old key, e.g. {a=1} becomes {1=a}.
        return Stream.of(map.entrySet()).collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
    }

}
