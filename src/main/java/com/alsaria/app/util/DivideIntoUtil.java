/*
 * Cuts a list into consecutive chunks of a given size. Each chunk is a subList view backed by the
 * source, so structurally changing the source afterwards invalidates them. The methods differ in
 * what bad input returns and in how a list shorter than one chunk is wrapped.
 */
package com.alsaria.app.util;

import java.util.ArrayList;
import java.util.List;

public class DivideIntoUtil {

    /**
     * 将list按每份n个拆分,最后一份可能不足n个
     *
     * @param source
     * @return
     */
    public static List<List<?>> splitAverageList(List<?> source, int n) {
        // Null, empty or a chunk size below 1 yields null here, whereas the other two methods
        // return an empty list.
        if (source == null || source.size() == 0 || n < 1) {
            return null;
        }
        List<List<?>> result = new ArrayList<List<?>>();
        int size = source.size();
        // Ceiling division: size 7 and n 3 give (7+2)/3 = 3 chunks, [0,3), [3,6) and [6,7), the
        // last end clamped to size.
        int count = (size + n - 1) / n; // 份数,向上取整
        for (int i = 0; i < count; i++) {
            List<?> value = source.subList(i * n, (i + 1) * n > size ? size : (i + 1) * n);
            result.add(value);
        }
        return result;
    }


    /**
     * 将List按每份a个拆分，剩余不足a个的单独成一份
     * @param source
     * @param a
     * @return
     */
    public static List<List<?>> splitAllotList(List<?> source, int a) {
        if (source == null || source.size() == 0 || a < 1) {
            return new ArrayList<>();
        }
        List<List<?>> result = new ArrayList<List<?>>();
        int size = source.size();
        // Size 7 with a 3 gives two full chunks from the loop, then remainder 1 adds [6,7).
        int qushu = source.size() / a; // 整除数
        int yushu = size % a; // 余数

        for (int i = 0; i < qushu; i++) {

            List<?> subSet = source.subList(i * a, (i + 1) * a > size ? size : (i + 1) * a);
            result.add(subSet);
        }
        if (yushu !=0){
            List<?> subSet = source.subList(source.size() - yushu, source.size());
            result.add(subSet);
        }
        return result;
    }

    public static List<List<?>> splitAllotListOne(List<?> source, int a) {
        if (source == null || source.size() == 0 || a < 1) {
            return new ArrayList<>();
        }
        List<List<?>> result = new ArrayList<List<?>>();
        int size = source.size();
        int qushu = source.size() / a; // 整除数
        int yushu = size % a; // 余数

        for (int i = 0; i < qushu; i++) {

            List<?> subSet = source.subList(i * a, (i + 1) * a > size ? size : (i + 1) * a);
            result.add(subSet);
        }
        if (yushu != 0 && qushu > 0) {
            List<?> subSet = source.subList(source.size() - yushu, source.size());
            result.add(subSet);
        }
        // When the list is shorter than one chunk, for example size 2 with a 5, the source list
        // itself is the single chunk rather than a subList view.
        if (qushu == 0) {
            result.add(source);
        }
        return result;
    }

}
