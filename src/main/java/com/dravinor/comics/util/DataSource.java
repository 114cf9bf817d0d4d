/*
 * Supplies the comics from the comics.txt resource. getAll parses every line into a DataModel, in
 * file order. getByType filters that result by exact category name. Each call opens and reads the
 * file again, so every caller gets a fresh list it may change.
 */
package com.dravinor.comics.util;

import com.dravinor.comics.entity.DataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The comics, read from comics.txt beside this class: one a line, "title,category". Reads the
 * file on each call.
 */
public class DataSource {
    public static List<DataModel> getAll() {
        List<DataModel> models = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                DataSource.class.getResourceAsStream("comics.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Only the first two fields are used; any text after a second comma is dropped.
                String[] fields = line.split(",");
                models.add(new DataModel(fields[0], fields[1]));
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so callers never see a partial list.
            throw new IllegalStateException(e);
        }
        return models;
    }

    public static List<DataModel> getByType(String category) {
        List<DataModel> models = new ArrayList<>();
        for (DataModel model : getAll()) {
            if (model.category.equals(category)) {
                models.add(model);
            }
        }
        return models;
    }
}
