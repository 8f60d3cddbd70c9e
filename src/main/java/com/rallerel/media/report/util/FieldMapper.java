/*
 * Flattens a report object into a String-to-String map by reflection over the fields its runtime
 * class declares. String fields are copied directly, with null replaced by "none", a value that is
 * also written back into the object. Map fields typed Map<String, String> are merged entry by
 * entry. Any other field whose value's class carries ReportNested is flattened recursively and
 * merged in. When the class carries ReportKeyPrefix, every key becomes the prefix plus the
 * capitalized name.
 */
package com.rallerel.media.report.util;

import com.rallerel.media.report.entity.annotation.ReportKeyPrefix;
import com.rallerel.media.report.entity.annotation.ReportNested;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 对参数中的字段进行映射,将key和value都为String类型的字段取出来包括Map中的,并将key重新定义
 */
public class FieldMapper {
    /**
     * Upper-cases only the first character, so prefix "video" and field "bitRate" give
     * "videoBitRate"; null or empty text is returned unchanged.
     */
    private static String capitalize(String text) {
        if (text == null || text.length() <= 0)
            return text;
        try {
            char[] chars = text.toCharArray();
            chars[0] = Character.toUpperCase(chars[0]);
            return new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Matches by annotation class name on the target's runtime class and returns null for a null
     * target, which lets the caller pass field values that may be null.
     */
    private static Annotation findAnnotation(Object target, Class annotationClass) {

        if (target == null) {
            return null;
        }

        Annotation[]  annotations = target.getClass().getAnnotations();
        if (annotations == null) {
            return null;
        }

        for (Annotation annotation : annotations) {
            if (annotation.annotationType().getName().equals(annotationClass.getName())) {

                return annotation;
            }
        }
        return null;
    }

    /**
     * Later puts overwrite earlier ones on key clashes, including keys merged from nested objects.
     * A null dataObject throws inside the try and yields an empty map.
     */
    public static HashMap<String, String> toMap(Object dataObject) {
        HashMap<String, String> fieldMap = new HashMap<>();
        try {
            Field[] fields = dataObject.getClass().getDeclaredFields();
            if (fields == null) {
                return fieldMap;
            }
            String keyPrefix = null;
            Annotation annotation = findAnnotation(dataObject, ReportKeyPrefix.class);

            if (annotation != null) {
                keyPrefix = ((ReportKeyPrefix) annotation).value();
            }

            for (Field field : fields) {
                try {
                    // The type check is by exact class name. No setAccessible call is made, so a
                    // field that reflection cannot access throws here; the catch below prints it
                    // and moves on to the next field.
                    if (field != null && field.getType().getName().equals(java.lang.String.class.getName())) {
                        Object value = field.get(dataObject);
                        if (value == null){
                            value = "none";

                            field.set(dataObject,"none");
                        }
                        String key = field.getName();
                        if (keyPrefix != null) {
                            key = keyPrefix + capitalize(key);
                        }
                        if (value instanceof String) {
                            fieldMap.put(key, (String) value);
                        }
                    } else if (field != null && field.getType().getName().equals(java.util.Map.class.getName())) {
                        if (field.get(dataObject) == null) {
                            continue;
                        }
                        Type fieldType = field.getGenericType();
                        if (fieldType instanceof ParameterizedType) {
                            ParameterizedType pt = (ParameterizedType) fieldType;
                            Type[] types = pt.getActualTypeArguments();
                            if (types == null) {
                                continue;
                            }
                            // A copy is made only when every type argument is String. A raw Map is
                            // not a ParameterizedType and is skipped, as is Map<String, Integer>.
                            boolean needCopy = true;
                            for (Type type : types) {
                                if (type == null || !type.equals(java.lang.String.class)) {
                                    needCopy = false;
                                    break;
                                }
                            }
                            if (needCopy) {
                                Map<String, String> map = (Map<String, String>) field.get(dataObject);
                                for (Map.Entry<String, String> entry : map.entrySet()) {
                                    String key = entry.getKey();
                                    if (keyPrefix != null) {
                                        key = keyPrefix + capitalize(key);
                                    }
                                    fieldMap.put(key, entry.getValue());
                                }
                            }
                        }
                    } else {
                        // A null field value has no annotation, so it is skipped; nested objects
                        // are flattened with their own prefix, not the parent's.
                        Object fieldValue = field.get(dataObject);
                        if (findAnnotation(fieldValue, ReportNested.class) != null) {
                            HashMap<String, String> nestMap = toMap(field.get(dataObject));
                            if (nestMap != null) {
                                fieldMap.putAll(nestMap);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return fieldMap;
    }
}
