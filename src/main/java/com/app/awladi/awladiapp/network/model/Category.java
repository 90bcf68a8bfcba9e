package com.app.awladi.awladiapp.network.model;

/**
 * Gson model of one category, as getCategories answers it. No screen reads its fields.
 */
public class Category {
}
