package com.cyvenor.json;

/**
 * Marks the beans that JsonUtils.fromJsonClass and toJsonClass take.
 */
public interface JsonInterface {
}
