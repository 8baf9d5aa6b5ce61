// Stand-in backend for local runs and tests (not production code): the read-only content of the
// stub server (categories, tags, recipes, guides, products, FAQ, videos), loaded from seed.json,
// indexed by id, and turned into the JSON shapes the app's model classes read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {

    /** Where one recipe ingredient (recipe_ingredient_id) lives. */
    static final class RecipeIngredient {
        final JsonObject recipe;
        final JsonObject section;
        final JsonObject item;

        RecipeIngredient(JsonObject recipe, JsonObject section, JsonObject item) {
            this.recipe = recipe;
            this.section = section;
            this.item = item;
        }
    }

    final JsonObject root;
    final Map<String, String> measurements = new LinkedHashMap<>();
    final Map<String, JsonObject> ingredients = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> recipes = new LinkedHashMap<>();
    final Map<String, RecipeIngredient> recipeIngredients = new LinkedHashMap<>();
    /** recipe_method_id -> recipe_id + "/" + instruction_section_id */
    final Map<String, String> steps = new LinkedHashMap<>();
    final Map<String, JsonObject> guides = new LinkedHashMap<>();

    Seed(Reader reader) {
        root = JsonParser.parseReader(reader).getAsJsonObject();
        for (JsonElement e : root.getAsJsonArray("measurements")) {
            JsonObject m = e.getAsJsonObject();
            measurements.put(s(m, "id"), s(m, "name"));
        }
        for (JsonElement e : root.getAsJsonArray("ingredients")) {
            ingredients.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : root.getAsJsonArray("categories")) {
            categories.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : root.getAsJsonArray("recipes")) {
            JsonObject r = e.getAsJsonObject();
            recipes.put(s(r, "id"), r);
            for (JsonElement se : r.getAsJsonArray("ingredient_sections")) {
                JsonObject section = se.getAsJsonObject();
                for (JsonElement ie : section.getAsJsonArray("items")) {
                    JsonObject item = ie.getAsJsonObject();
                    recipeIngredients.put(s(item, "id"), new RecipeIngredient(r, section, item));
                }
            }
            for (JsonElement se : r.getAsJsonArray("method_sections")) {
                JsonObject section = se.getAsJsonObject();
                for (JsonElement st : section.getAsJsonArray("steps")) {
                    steps.put(s(st.getAsJsonObject(), "id"), s(r, "id") + "/" + s(section, "id"));
                }
            }
        }
        for (JsonElement e : root.getAsJsonArray("guides")) {
            guides.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** Paths starting with "/" are served by the stub itself, so they get its address. */
    static String url(String base, String path) {
        return path.startsWith("/") ? base + path : path;
    }

    List<JsonObject> recipesNewestFirst() {
        List<JsonObject> list = new ArrayList<>(recipes.values());
        list.sort(Comparator.comparing((JsonObject r) -> s(r, "created")).reversed());
        return list;
    }

    List<JsonObject> guidesNewestFirst() {
        List<JsonObject> list = new ArrayList<>(guides.values());
        list.sort(Comparator.comparing((JsonObject g) -> s(g, "created")).reversed());
        return list;
    }

    JsonArray photos(JsonObject recipe, String base) {
        JsonArray a = new JsonArray();
        for (JsonElement p : recipe.getAsJsonArray("photos")) {
            JsonObject o = new JsonObject();
            o.addProperty("photo_url", url(base, p.getAsString()));
            a.add(o);
        }
        return a;
    }

    JsonArray strings(JsonObject recipe, String key) {
        JsonArray a = new JsonArray();
        for (JsonElement e : recipe.getAsJsonArray(key)) {
            a.add(e.getAsString());
        }
        return a;
    }

    JsonArray categoryNames(JsonObject recipe) {
        JsonArray a = new JsonArray();
        for (JsonElement e : recipe.getAsJsonArray("categories")) {
            a.add(s(categories.get(e.getAsString()), "name"));
        }
        return a;
    }

    String firstCategoryId(JsonObject recipe) {
        JsonArray cats = recipe.getAsJsonArray("categories");
        return cats.size() == 0 ? "" : cats.get(0).getAsString();
    }

    JsonObject categoryNameObject(JsonObject recipe) {
        JsonObject o = new JsonObject();
        JsonObject cat = categories.get(firstCategoryId(recipe));
        o.addProperty("category_name", cat == null ? "" : s(cat, "name"));
        return o;
    }

    boolean inCategory(JsonObject recipe, String categoryId) {
        for (JsonElement e : recipe.getAsJsonArray("categories")) {
            if (e.getAsString().equals(categoryId)) {
                return true;
            }
        }
        return false;
    }

    /** RecipeData (listRecipeV1 / listRecipe rows). */
    JsonObject recipeRow(JsonObject r, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("recipe_id", s(r, "id"));
        o.addProperty("recipe_name", s(r, "name"));
        o.addProperty("recipe_category_id", firstCategoryId(r));
        o.addProperty("is_premium", i(r, "premium"));
        o.addProperty("send_notification", 0);
        o.add("recipe_photos", photos(r, base));
        o.add("recipe_category_id_arr", strings(r, "categories"));
        o.add("tag_id_arr", strings(r, "tags"));
        o.addProperty("created_datetime", s(r, "created"));
        return o;
    }

    /** GuideData. */
    JsonObject guide(JsonObject g, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("guides_id", s(g, "id"));
        o.addProperty("guides_photo", url(base, s(g, "photo")));
        o.addProperty("guides_title", s(g, "title"));
        o.addProperty("guides_subtitle", s(g, "subtitle"));
        o.addProperty("guides_text", s(g, "html").replace("{base}", base));
        o.addProperty("is_premium", i(g, "premium"));
        o.addProperty("created_datetime", s(g, "created"));
        return o;
    }

    /** FeatureProductsData. */
    JsonObject product(JsonObject p, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("name", s(p, "name"));
        o.addProperty("featured_product_id", s(p, "id"));
        o.addProperty("thumbnail_url", url(base, s(p, "thumbnail")));
        o.addProperty("product_url", s(p, "url"));
        o.addProperty("product_price", p.get("price").getAsDouble());
        return o;
    }

    JsonArray products(String base, int limit) {
        JsonArray a = new JsonArray();
        for (JsonElement e : root.getAsJsonArray("products")) {
            if (a.size() < limit) {
                a.add(product(e.getAsJsonObject(), base));
            }
        }
        return a;
    }

    JsonArray videos() {
        return root.getAsJsonArray("videos");
    }

    JsonObject home() {
        return root.getAsJsonObject("home");
    }
}
