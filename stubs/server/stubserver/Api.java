// Stand-in backend for local runs and tests (not production code): the REST endpoints of the
// app's ApiInterface, done for real in memory (accounts, tokens, e-mail codes, likes,
// favourites, shopping list, method ticks, preferences) over the read-only content in Seed.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Answers the app's REST endpoints from memory. handle records the request's bearer token in
 * requestToken, checks the HTTP method the named endpoint needs, then dispatches. Most endpoints
 * first resolve the token to a User through user(), which refuses with 401. Accounts, tokens,
 * e-mail codes and each user's likes, favourites, ticked steps and shopping list live only in this
 * object's maps and are lost when it goes away, while recipes, guides, products and the FAQ are
 * read from Seed. Errors travel as Refused exceptions carrying their status, successes come back
 * as a Reply with status 200, and because handle is synchronized only one request runs at a time.
 */
final class Api {

    /** A request the server answers with an error: 400 (refused) or 401 (no valid token). */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** The envelope's parts: HTTP status (= status_code), message and data. */
    static final class Reply {
        final int status;
        final String message;
        final JsonElement data;

        Reply(int status, String message, JsonElement data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }
    }

    static final class Item {
        final String id;
        final String recipeIngredientId;
        boolean checked;

        Item(String id, String recipeIngredientId) {
            this.id = id;
            this.recipeIngredientId = recipeIngredientId;
        }
    }

    /** One recipe on a user's shopping list. */
    static final class ShopRecipe {
        final String id;
        int userServingQty;
        final Map<String, Item> items = new LinkedHashMap<>(); // by recipe_ingredient_id

        ShopRecipe(String id) {
            this.id = id;
        }
    }

    static final class Personal {
        final String id;
        final String name;
        boolean checked;

        Personal(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class User {
        final String id;
        String email = "";
        String password; // null: no password (guest or Google account)
        int unitPreference = 2;
        String deviceModel = "";
        String osVersion = "";
        String buildVersion = "";
        String deviceToken = "";
        int platformType = 2;
        String googleClientId = "";
        String appleClientId = "";
        int isGuest;
        int loginType = 1;
        int newsletter;
        int newRecipe = 1;
        int newGuide = 1;
        int newProducts = 1;
        int generalAnnouncements = 1;
        final Set<String> likes = new HashSet<>();
        final Map<String, String> favourites = new LinkedHashMap<>(); // recipe_id -> favorites_id
        final Map<String, ShopRecipe> shopping = new LinkedHashMap<>(); // by recipe_id
        final List<Personal> personal = new ArrayList<>();
        final Set<String> tickedSteps = new HashSet<>();

        User(String id) {
            this.id = id;
        }
    }

    private static final class Code {
        final String code;
        final String userId;

        Code(String code, String userId) {
            this.code = code;
            this.userId = userId;
        }
    }

    private final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>(); // by user_id
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>(); // "reset:" or "email:" + address
    private final Set<String> resetAllowed = new HashSet<>(); // e-mails with a verified reset code
    private int nextId = 1000;
    private String requestToken = ""; // token of the request being handled

    Api(Seed seed) {
        this.seed = seed;
    }

    /** Runs one endpoint; name is the path after /api/. */
    synchronized Reply handle(String name, String method, Map<String, String> query, JsonObject body,
                              String authorization, String base) {
        requestToken = bearer(authorization);
        switch (name) {
            // accounts
            case "registration": need(method, "POST"); return registration(body);
            case "login": need(method, "POST"); return login(body);
            case "socialAuth": need(method, "POST"); return socialAuth(body);
            case "guestUserBrowse": need(method, "POST"); return guest(body);
            case "logoutUser": need(method, "POST"); return logout(body);
            case "deleteUserAccount": need(method, "POST"); return deleteAccount(user(authorization), body);
            case "changePassword": need(method, "PUT"); return changePassword(user(authorization), body);
            case "resetPassword": need(method, "PUT"); return resetPassword(body);
            case "sendEmail": need(method, "POST"); return sendEmail(authorization, body);
            case "verifyOTP": need(method, "POST"); return verifyOtp(body);
            case "changeEmail": need(method, "PUT"); return changeEmail(user(authorization), body);
            case "setUnitPreference": need(method, "PUT"); return unitPreference(user(authorization), body);
            case "setNotificationPreference": need(method, "PUT"); return notificationPreference(user(authorization), body);
            // subscription
            case "userSubscriptionDetails": need(method, "POST"); return subscription(user(authorization));
            case "userSubscription":
            case "restoreUserSubscription": need(method, "POST"); return purchase(user(authorization), body);
            // content
            case "homePageDetails": need(method, "GET"); user(authorization); return home(base);
            case "listRecipeV1": need(method, "POST"); user(authorization); return listRecipeV1(base);
            case "listRecipe": need(method, "POST"); user(authorization); return listRecipe(body, base);
            case "listRecipeCategory_MBL": need(method, "POST"); user(authorization); return categories(body, base);
            case "getRecipeDetail": need(method, "POST"); return recipeDetail(user(authorization), body, base);
            case "getGuidesDetails": need(method, "GET"); user(authorization); return guides(base);
            case "getGuideDetail": need(method, "GET"); user(authorization); return guide(query, base);
            case "getFeatureProductsDetails": need(method, "GET"); user(authorization); return products(base);
            case "listFAQ": need(method, "GET"); user(authorization); return faq();
            // per-user state
            case "likeRecipe": need(method, "POST"); return like(user(authorization), body);
            case "favoriteRecipe": need(method, "POST"); return favourite(user(authorization), body);
            case "listFavoriteRecipe": need(method, "POST"); return favourites(user(authorization), base);
            case "deleteFavoriteRecipe": need(method, "DELETE"); return deleteFavourites(user(authorization), body);
            case "selectInstructions": need(method, "POST"); return selectStep(user(authorization), body);
            case "addShoppingList_V1": need(method, "POST"); return addShopping(user(authorization), body);
            case "listIngredientShoppingList": need(method, "GET"); return shoppingByAisle(user(authorization));
            case "listRecipeShoppingList": need(method, "GET"); return shoppingByRecipe(user(authorization), base);
            case "addCustomShoppingList": need(method, "POST"); return addPersonal(user(authorization), body);
            case "removeIngredientShopping": need(method, "DELETE"); return removeShopping(user(authorization), body);
            case "selectIngShopingList": need(method, "POST"); return tickShopping(user(authorization), body);
            default: throw new Refused(404, "Unknown endpoint: " + name);
        }
    }

    // ---------------------------------------------------------------- accounts

    private Reply registration(JsonObject b) {
        String email = email(b, "email");
        String password = password(b, "password");
        if (findByEmail(email) != null) {
            throw new Refused(400, "An account with this e-mail already exists");
        }
        String token = text(b, "access_token");
        User guest = tokens.get(token);
        User u;
        if (guest != null && guest.isGuest == 1) {
            u = guest; // the guest's token and data carry over to the new account
        } else {
            u = newUser();
            token = newToken(u);
        }
        u.isGuest = 0;
        u.loginType = 1;
        u.email = email;
        u.password = password;
        u.newsletter = number(b, "is_newsletters_subscribe", 0);
        device(u, b);
        unit(u, b);
        notifications(u, b);
        return ok("Registration successful", userJson(u, token));
    }

    private Reply login(JsonObject b) {
        String email = email(b, "email");
        String password = text(b, "password").trim();
        User u = findByEmail(email);
        if (u == null) {
            throw new Refused(400, "No account found for this e-mail");
        }
        if (u.password == null) {
            throw new Refused(400, "This account signs in with Google");
        }
        if (!u.password.equals(password)) {
            throw new Refused(400, "Incorrect password");
        }
        device(u, b);
        return ok("Login successful", userJson(u, newToken(u)));
    }

    private Reply socialAuth(JsonObject b) {
        String email = email(b, "email");
        User u = findByEmail(email);
        String token;
        if (u != null) {
            token = newToken(u);
        } else {
            token = text(b, "access_token");
            User guest = tokens.get(token);
            if (guest != null && guest.isGuest == 1) {
                u = guest;
            } else {
                u = newUser();
                token = newToken(u);
            }
            u.isGuest = 0;
            u.loginType = 2;
            u.email = email;
            u.password = null;
            unit(u, b);
            notifications(u, b);
        }
        if (!text(b, "google_client_id").isEmpty()) {
            u.googleClientId = text(b, "google_client_id");
        }
        device(u, b);
        return ok("Login successful", userJson(u, token));
    }

    private Reply guest(JsonObject b) {
        User u = newUser();
        u.isGuest = 1;
        u.loginType = 1;
        device(u, b);
        unit(u, b);
        notifications(u, b);
        return ok("Guest session started", userJson(u, newToken(u)));
    }

    private Reply logout(JsonObject b) {
        tokens.remove(text(b, "access_token"));
        return ok("Logged out", JsonNull.INSTANCE);
    }

    private Reply deleteAccount(User u, JsonObject b) {
        // Google accounts and guests confirm without a password (the app hides the field)
        if (u.loginType == 1 && u.password != null && !u.password.equals(text(b, "password").trim())) {
            throw new Refused(400, "Incorrect password");
        }
        users.remove(u.id);
        tokens.values().removeIf(x -> x == u);
        codes.values().removeIf(c -> u.id.equals(c.userId));
        return ok("Account deleted", JsonNull.INSTANCE);
    }

    private Reply changePassword(User u, JsonObject b) {
        if (u.password == null) {
            throw new Refused(400, "This account has no password to change");
        }
        if (!u.password.equals(text(b, "oldPassword").trim())) {
            throw new Refused(400, "The current password is incorrect");
        }
        u.password = password(b, "newPassword");
        return ok("Password changed", JsonNull.INSTANCE);
    }

    private Reply resetPassword(JsonObject b) {
        String email = email(b, "email");
        User u = findByEmail(email);
        if (u == null) {
            throw new Refused(400, "No account found for this e-mail");
        }
        if (!resetAllowed.contains(email)) {
            throw new Refused(400, "Verify the code sent to your e-mail first");
        }
        u.password = password(b, "newPassword");
        resetAllowed.remove(email);
        codes.remove("reset:" + email);
        return ok("Your password has been reset", JsonNull.INSTANCE);
    }

    private Reply sendEmail(String authorization, JsonObject b) {
        int action = number(b, "action_type", 0);
        String email = email(b, "email");
        if (action == 1) {
            User u = findByEmail(email);
            if (u == null) {
                throw new Refused(400, "No account found for this e-mail");
            }
            resetAllowed.remove(email);
            issueCode("reset:" + email, email, u.id);
            return ok("A 4-digit code has been sent to " + email, JsonNull.INSTANCE);
        }
        if (action == 3) {
            User u = user(authorization);
            if (email.equals(u.email)) {
                throw new Refused(400, "This is already your e-mail");
            }
            if (findByEmail(email) != null) {
                throw new Refused(400, "An account with this e-mail already exists");
            }
            issueCode("email:" + email, email, u.id);
            return ok("A 4-digit code has been sent to " + email, JsonNull.INSTANCE);
        }
        throw new Refused(400, "Unknown action_type");
    }

    private Reply verifyOtp(JsonObject b) {
        String email = email(b, "email");
        Code c = codes.get("reset:" + email);
        if (c == null) {
            throw new Refused(400, "No code was requested for this e-mail");
        }
        if (!sameCode(c.code, text(b, "client_otp"))) {
            throw new Refused(400, "The code is incorrect");
        }
        resetAllowed.add(email);
        return ok("Code verified", JsonNull.INSTANCE);
    }

    private Reply changeEmail(User u, JsonObject b) {
        String email = email(b, "newEmail");
        Code c = codes.get("email:" + email);
        if (c == null || !c.userId.equals(u.id)) {
            throw new Refused(400, "No code was requested for this e-mail");
        }
        if (!sameCode(c.code, text(b, "clientOTP"))) {
            throw new Refused(400, "The code is incorrect");
        }
        if (findByEmail(email) != null) {
            throw new Refused(400, "An account with this e-mail already exists");
        }
        u.email = email;
        codes.remove("email:" + email);
        return ok("E-mail changed", userJson(u, requestToken));
    }

    private Reply unitPreference(User u, JsonObject b) {
        int unit = number(b, "unitPreferenceType", 0);
        if (unit != 1 && unit != 2) {
            throw new Refused(400, "unitPreferenceType must be 1 (imperial) or 2 (metric)");
        }
        u.unitPreference = unit;
        return ok("Unit preference saved", userJson(u, requestToken));
    }

    private Reply notificationPreference(User u, JsonObject b) {
        u.newRecipe = flag(b, "new_recipe", u.newRecipe);
        u.newGuide = flag(b, "new_guide", u.newGuide);
        u.newProducts = flag(b, "new_products", u.newProducts);
        u.generalAnnouncements = flag(b, "general_announcements", u.generalAnnouncements);
        return ok("Notification preference saved", userJson(u, requestToken));
    }

    // ---------------------------------------------------------------- subscription

    private Reply subscription(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("is_subscription", 0); // no store here, so nobody is ever subscribed
        o.addProperty("introductory_offer_available", 1);
        o.addProperty("promotional_offer_available", 0);
        return ok("Subscription details", o);
    }

    private Reply purchase(User u, JsonObject b) {
        if (text(b, "receiptData").isEmpty()) {
            throw new Refused(400, "receiptData is required");
        }
        // Every purchase or restore that carries receiptData is refused. No receipt is checked
        // with an app store here, so no account can become subscribed through this endpoint.
        throw new Refused(400, "The purchase could not be verified: the store is not available");
    }

    // ---------------------------------------------------------------- content

    private Reply home(String base) {
        JsonObject home = seed.home();
        JsonObject o = new JsonObject();
        JsonObject spot = seed.recipes.get(Seed.s(home, "spotlight_recipe"));
        if (spot == null) {
            spot = seed.recipesNewestFirst().get(0);
        }
        JsonObject s = new JsonObject();
        s.addProperty("recipe_id", Seed.s(spot, "id"));
        s.addProperty("recipe_name", Seed.s(spot, "name"));
        s.addProperty("is_premium", Seed.i(spot, "premium"));
        s.add("recipe_photos", seed.photos(spot, base));
        o.add("spotLightRecipe", s);

        JsonArray latest = new JsonArray();
        for (JsonObject r : seed.recipesNewestFirst()) {
            if (latest.size() < Seed.i(home, "latest_recipes")) {
                JsonObject l = new JsonObject();
                l.addProperty("recipe_id", Seed.s(r, "id"));
                l.addProperty("recipe_name", Seed.s(r, "name"));
                l.addProperty("is_premium", Seed.i(r, "premium"));
                l.addProperty("created_datetime", Seed.s(r, "created"));
                l.add("vb_recipe_category", seed.categoryNameObject(r));
                l.add("recipe_photos", seed.photos(r, base));
                latest.add(l);
            }
        }
        o.add("latestRecipeData", latest);

        JsonArray guides = new JsonArray();
        for (JsonObject g : seed.guidesNewestFirst()) {
            if (guides.size() < Seed.i(home, "guides")) {
                guides.add(seed.guide(g, base));
            }
        }
        o.add("guidesData", guides);
        o.add("featureProductsData", seed.products(base, Seed.i(home, "products")));

        JsonArray video = new JsonArray();
        String spotVideo = Seed.s(home, "spotlight_video");
        for (JsonElement e : seed.videos()) {
            JsonObject v = e.getAsJsonObject();
            if (Seed.s(v, "id").equals(spotVideo)) {
                JsonObject sv = new JsonObject();
                sv.addProperty("video_title", Seed.s(v, "title"));
                sv.addProperty("video_url", "https://www.youtube.com/watch?v=" + spotVideo);
                video.add(sv);
            }
        }
        o.add("spotLightVideoData", video);
        return ok("Home page details", o);
    }

    private Reply listRecipeV1(String base) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : seed.recipesNewestFirst()) {
            rows.add(seed.recipeRow(r, base));
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", rows.size());
        o.add("rows", rows);
        return ok("Recipe list", o);
    }

    private Reply listRecipe(JsonObject b, String base) {
        String search = text(b, "search").trim().toLowerCase(Locale.ROOT);
        String category = text(b, "recipe_category_id");
        String sortField = text(b, "sort_field");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : seed.recipesNewestFirst()) {
            boolean nameMatches = Seed.s(r, "name").toLowerCase(Locale.ROOT).contains(search);
            if (nameMatches && (category.isEmpty() || seed.inCategory(r, category))) {
                list.add(r);
            }
        }
        if (sortField.equals("recipe_name")) {
            list.sort(Comparator.comparing(r -> Seed.s(r, "name").toLowerCase(Locale.ROOT)));
        } else {
            list.sort(Comparator.comparing(r -> Seed.s(r, "created")));
        }
        if (text(b, "sort_order").equalsIgnoreCase("DESC")
                || (text(b, "sort_order").isEmpty() && !sortField.equals("recipe_name"))) {
            java.util.Collections.reverse(list);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject r : page(list, b)) {
            rows.add(seed.recipeRow(r, base));
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.add("rows", rows);
        return ok("Recipe list", o);
    }

    private Reply categories(JsonObject b, String base) {
        List<JsonObject> list = new ArrayList<>(seed.categories.values());
        list.sort(Comparator.comparing(c -> Seed.s(c, "name").toLowerCase(Locale.ROOT)));
        if (text(b, "sort_order").equalsIgnoreCase("DESC")) {
            java.util.Collections.reverse(list);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject c : page(list, b)) {
            JsonObject o = new JsonObject();
            o.addProperty("recipe_category_id", Seed.s(c, "id"));
            o.addProperty("category_name", Seed.s(c, "name"));
            o.addProperty("image_url", Seed.url(base, Seed.s(c, "image")));
            rows.add(o);
        }
        JsonObject categoryList = new JsonObject();
        categoryList.addProperty("count", list.size());
        categoryList.add("rows", rows);
        JsonArray tags = new JsonArray();
        for (JsonElement e : seed.root.getAsJsonArray("tags")) {
            JsonObject t = new JsonObject();
            t.addProperty("tag_id", Seed.s(e.getAsJsonObject(), "id"));
            t.addProperty("tag_name", Seed.s(e.getAsJsonObject(), "name"));
            tags.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("categoryList", categoryList);
        o.add("tagList", tags);
        return ok("Recipe categories", o);
    }

    private Reply recipeDetail(User u, JsonObject b, String base) {
        JsonObject r = recipe(b);
        String recipeId = Seed.s(r, "id");
        Set<String> onList = new HashSet<>();
        ShopRecipe shop = u.shopping.get(recipeId);
        if (shop != null) {
            onList.addAll(shop.items.keySet());
        }
        JsonObject d = new JsonObject();
        d.addProperty("recipe_id", recipeId);
        d.addProperty("recipe_name", Seed.s(r, "name"));
        d.addProperty("recipe_category_id", seed.firstCategoryId(r));
        d.addProperty("description", Seed.s(r, "description"));
        d.addProperty("is_premium", Seed.i(r, "premium"));
        JsonObject c = r.getAsJsonObject("contributor");
        d.addProperty("contributor_type", Seed.i(c, "type"));
        d.addProperty("contributor_name", Seed.s(c, "name"));
        d.addProperty("contributor_url", Seed.s(c, "url"));
        d.addProperty("contributor_id", Seed.s(c, "id"));
        d.addProperty("contributor_profile", Seed.url(base, Seed.s(c, "profile")));
        d.addProperty("serving_size", Seed.i(r, "serving_size"));
        d.addProperty("video_url", Seed.s(r, "video_url"));
        d.addProperty("send_notification", 0);
        d.addProperty("status", 1);
        d.addProperty("like_count", likeCount(recipeId));
        d.add("vb_recipe_category", seed.categoryNameObject(r));
        d.add("recipe_photos", seed.photos(r, base));

        JsonArray sections = new JsonArray();
        for (JsonElement se : r.getAsJsonArray("ingredient_sections")) {
            JsonObject section = se.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement ie : section.getAsJsonArray("items")) {
                JsonObject item = ie.getAsJsonObject();
                JsonObject i = new JsonObject();
                i.addProperty("recipe_ingredient_id", Seed.s(item, "id"));
                i.addProperty("qty", item.get("qty").getAsDouble());
                i.addProperty("ingredient_subtitle", Seed.s(item, "subtitle"));
                JsonObject m = new JsonObject();
                m.addProperty("recipe_ingredients_measurement_id", Seed.s(item, "measurement"));
                m.addProperty("name", seed.measurements.get(Seed.s(item, "measurement")));
                i.add("vb_recipe_ingredients_measurement", m);
                JsonObject ing = new JsonObject();
                ing.addProperty("ingredient_id", Seed.s(item, "ingredient"));
                ing.addProperty("ingredient_name", Seed.s(seed.ingredients.get(Seed.s(item, "ingredient")), "name"));
                ing.addProperty("is_selected", onList.contains(Seed.s(item, "id")));
                i.add("vb_ingredient", ing);
                items.add(i);
            }
            JsonObject s = new JsonObject();
            s.addProperty("ingredient_section_id", Seed.s(section, "id"));
            s.addProperty("section_name", Seed.s(section, "name"));
            s.add("ingredient", items);
            sections.add(s);
        }
        d.add("ingredient_section", sections);

        JsonArray methods = new JsonArray();
        for (JsonElement se : r.getAsJsonArray("method_sections")) {
            JsonObject section = se.getAsJsonObject();
            JsonArray steps = new JsonArray();
            int order = 1;
            for (JsonElement st : section.getAsJsonArray("steps")) {
                JsonObject step = st.getAsJsonObject();
                JsonObject i = new JsonObject();
                i.addProperty("recipe_method_id", Seed.s(step, "id"));
                i.addProperty("description", Seed.s(step, "text"));
                i.addProperty("instruction_sort_order", order++);
                i.addProperty("is_selected", u.tickedSteps.contains(Seed.s(step, "id")));
                steps.add(i);
            }
            JsonObject s = new JsonObject();
            s.addProperty("instruction_section_id", Seed.s(section, "id"));
            s.addProperty("section_name", Seed.s(section, "name"));
            s.add("instructions", steps);
            methods.add(s);
        }
        d.add("instructions_section", methods);
        d.add("recipe_category_name_arr", seed.categoryNames(r));

        JsonObject o = new JsonObject();
        o.addProperty("is_favorite", u.favourites.containsKey(recipeId) ? 1 : 0);
        o.addProperty("is_liked", u.likes.contains(recipeId) ? 1 : 0);
        o.add("recipeData", d);
        return ok("Recipe details", o);
    }

    private Reply guides(String base) {
        JsonArray a = new JsonArray();
        for (JsonObject g : seed.guidesNewestFirst()) {
            a.add(seed.guide(g, base));
        }
        JsonObject o = new JsonObject();
        o.add("guidesData", a);
        return ok("Guides", o);
    }

    private Reply guide(Map<String, String> query, String base) {
        JsonObject g = seed.guides.get(query.getOrDefault("guides_id", ""));
        if (g == null) {
            throw new Refused(400, "Guide not found");
        }
        return ok("Guide details", seed.guide(g, base));
    }

    private Reply products(String base) {
        JsonObject o = new JsonObject();
        o.add("featureProductsData", seed.products(base, Integer.MAX_VALUE));
        return ok("Featured products", o);
    }

    private Reply faq() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.root.getAsJsonArray("faq")) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingInt(f -> Seed.i(f, "sort_order")));
        JsonArray rows = new JsonArray();
        for (JsonObject f : list) {
            JsonObject o = new JsonObject();
            o.addProperty("faq_id", Seed.s(f, "id"));
            o.addProperty("title", Seed.s(f, "title"));
            o.addProperty("description", Seed.s(f, "description"));
            o.addProperty("sort_order", Seed.i(f, "sort_order"));
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", rows.size());
        o.add("rows", rows);
        return ok("FAQ", o);
    }

    // ---------------------------------------------------------------- likes, favourites, steps

    private Reply like(User u, JsonObject b) {
        String recipeId = Seed.s(recipe(b), "id");
        if (flag(b, "is_liked", -1) == 1) {
            u.likes.add(recipeId);
        } else if (flag(b, "is_liked", -1) == 0) {
            u.likes.remove(recipeId);
        } else {
            throw new Refused(400, "is_liked must be 0 or 1");
        }
        JsonObject o = new JsonObject();
        o.addProperty("recipe_id", recipeId);
        o.addProperty("is_liked", u.likes.contains(recipeId) ? 1 : 0);
        o.addProperty("like_count", likeCount(recipeId));
        return ok(u.likes.contains(recipeId) ? "Recipe liked" : "Recipe unliked", o);
    }

    private Reply favourite(User u, JsonObject b) {
        String recipeId = Seed.s(recipe(b), "id");
        int wanted = flag(b, "is_favorite", -1);
        if (wanted == 1) {
            if (!u.favourites.containsKey(recipeId)) {
                u.favourites.put(recipeId, newId());
            }
        } else if (wanted == 0) {
            u.favourites.remove(recipeId);
        } else {
            throw new Refused(400, "is_favorite must be 0 or 1");
        }
        JsonObject o = new JsonObject();
        o.addProperty("recipe_id", recipeId);
        o.addProperty("is_favorite", wanted);
        o.addProperty("favorites_id", u.favourites.get(recipeId));
        return ok(wanted == 1 ? "Added to favourites" : "Removed from favourites", o);
    }

    private Reply favourites(User u, String base) {
        List<Map.Entry<String, String>> list = new ArrayList<>(u.favourites.entrySet());
        java.util.Collections.reverse(list); // most recent first
        JsonArray a = new JsonArray();
        for (Map.Entry<String, String> f : list) {
            JsonObject r = seed.recipes.get(f.getKey());
            JsonObject recipe = new JsonObject();
            recipe.addProperty("recipe_name", Seed.s(r, "name"));
            recipe.addProperty("is_premium", Seed.i(r, "premium"));
            recipe.add("recipe_photos", seed.photos(r, base));
            recipe.add("recipe_category_name_arr", seed.categoryNames(r));
            JsonObject o = new JsonObject();
            o.addProperty("favorites_id", f.getValue());
            o.addProperty("recipe_id", f.getKey());
            o.add("recipe", recipe);
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("userfavoriteRecipeData", a);
        return ok("Favourite recipes", o);
    }

    private Reply deleteFavourites(User u, JsonObject b) {
        int action = number(b, "delete_action", 0);
        if (action == 1) {
            u.favourites.clear();
        } else if (action == 2) {
            List<String> ids = list(b, "favoritesRecipeList");
            u.favourites.values().removeIf(ids::contains);
        } else {
            throw new Refused(400, "delete_action must be 1 (all) or 2 (listed)");
        }
        return ok("Favourites removed", JsonNull.INSTANCE);
    }

    private Reply selectStep(User u, JsonObject b) {
        String recipeId = Seed.s(recipe(b), "id");
        String stepId = text(b, "recipe_method_id");
        String where = seed.steps.get(stepId);
        if (where == null || !where.startsWith(recipeId + "/")) {
            throw new Refused(400, "This step is not part of the recipe");
        }
        int action = number(b, "is_action", 0);
        if (action == 1) {
            u.tickedSteps.add(stepId);
        } else if (action == 2) {
            u.tickedSteps.remove(stepId);
        } else {
            throw new Refused(400, "is_action must be 1 (ticked) or 2 (unticked)");
        }
        return ok(action == 1 ? "Step ticked" : "Step unticked", JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- shopping list

    private Reply addShopping(User u, JsonObject b) {
        JsonObject r = recipe(b);
        String recipeId = Seed.s(r, "id");
        List<String> ids = list(b, "recipeIngredientIDs");
        for (String id : ids) {
            Seed.RecipeIngredient ri = seed.recipeIngredients.get(id);
            if (ri == null || ri.recipe != r) {
                throw new Refused(400, "Ingredient " + id + " is not part of this recipe");
            }
        }
        int action = number(b, "is_action", 0);
        if (action == 1) {
            ShopRecipe shop = u.shopping.computeIfAbsent(recipeId, k -> new ShopRecipe(newId()));
            int servings = number(b, "user_serving_qty", 0);
            shop.userServingQty = servings > 0 ? servings : Seed.i(r, "serving_size");
            for (String id : ids) {
                shop.items.computeIfAbsent(id, k -> new Item(newId(), k));
            }
            if (shop.items.isEmpty()) {
                u.shopping.remove(recipeId);
            }
        } else if (action == 2) {
            ShopRecipe shop = u.shopping.get(recipeId);
            if (shop != null) {
                shop.items.keySet().removeAll(ids);
                if (shop.items.isEmpty()) {
                    u.shopping.remove(recipeId);
                }
            }
        } else {
            throw new Refused(400, "is_action must be 1 (add) or 2 (remove)");
        }
        JsonObject o = new JsonObject();
        o.addProperty("recipe_id", recipeId);
        ShopRecipe shop = u.shopping.get(recipeId);
        o.addProperty("item_count", shop == null ? 0 : shop.items.size());
        return ok(action == 1 ? "Added to shopping list" : "Removed from shopping list", o);
    }

    private Reply shoppingByAisle(User u) {
        Map<String, JsonArray> aisles = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, ShopRecipe> e : u.shopping.entrySet()) {
            JsonObject r = seed.recipes.get(e.getKey());
            for (Item item : e.getValue().items.values()) {
                JsonObject ri = seed.recipeIngredients.get(item.recipeIngredientId).item;
                JsonObject ing = seed.ingredients.get(Seed.s(ri, "ingredient"));
                JsonObject o = new JsonObject();
                o.addProperty("shopping_list_item_id", item.id);
                o.addProperty("ingredient_id", Seed.s(ing, "id"));
                o.addProperty("ingredient_name", Seed.s(ing, "name"));
                o.addProperty("serving_size", Seed.i(r, "serving_size"));
                o.addProperty("user_serving_qty", e.getValue().userServingQty);
                o.addProperty("qty", ri.get("qty").getAsDouble());
                o.addProperty("recipe_ingredients_measurement_id", Seed.s(ri, "measurement"));
                o.addProperty("recipe_ingredients_measurement", seed.measurements.get(Seed.s(ri, "measurement")));
                o.addProperty("is_checked", item.checked);
                aisles.computeIfAbsent(Seed.s(ing, "aisle"), k -> new JsonArray()).add(o);
            }
        }
        JsonArray recipeData = new JsonArray();
        for (Map.Entry<String, JsonArray> a : aisles.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("category_name", a.getKey());
            o.add("ingredient", a.getValue());
            recipeData.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("recipeData", recipeData);
        o.add("personalItems", personalJson(u));
        return ok("Shopping list by aisle", o);
    }

    private Reply shoppingByRecipe(User u, String base) {
        JsonArray recipeList = new JsonArray();
        for (Map.Entry<String, ShopRecipe> e : u.shopping.entrySet()) {
            JsonObject r = seed.recipes.get(e.getKey());
            ShopRecipe shop = e.getValue();
            Map<String, Item> byIngredient = shop.items;
            JsonArray sections = new JsonArray();
            for (JsonElement se : r.getAsJsonArray("ingredient_sections")) {
                JsonObject section = se.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement ie : section.getAsJsonArray("items")) {
                    JsonObject ri = ie.getAsJsonObject();
                    Item item = byIngredient.get(Seed.s(ri, "id"));
                    if (item == null) {
                        continue;
                    }
                    JsonObject ing = seed.ingredients.get(Seed.s(ri, "ingredient"));
                    JsonObject o = new JsonObject();
                    o.addProperty("shopping_list_item_id", item.id);
                    o.addProperty("ingredient_id", Seed.s(ing, "id"));
                    o.addProperty("ingredient_name", Seed.s(ing, "name"));
                    o.addProperty("qty", ri.get("qty").getAsDouble());
                    o.addProperty("ingredient_subtitle", Seed.s(ri, "subtitle"));
                    o.addProperty("recipe_ingredients_measurement", seed.measurements.get(Seed.s(ri, "measurement")));
                    o.addProperty("recipe_ingredients_measurement_id", Seed.s(ri, "measurement"));
                    o.addProperty("is_checked", item.checked);
                    items.add(o);
                }
                if (items.size() > 0) {
                    JsonObject s = new JsonObject();
                    s.addProperty("ingredient_section_id", Seed.s(section, "id"));
                    s.addProperty("section_name", Seed.s(section, "name"));
                    s.add("ingredient", items);
                    sections.add(s);
                }
            }
            JsonObject recipe = new JsonObject();
            recipe.addProperty("recipe_id", Seed.s(r, "id"));
            recipe.addProperty("recipe_name", Seed.s(r, "name"));
            recipe.addProperty("serving_size", Seed.i(r, "serving_size"));
            recipe.addProperty("is_premium", Seed.i(r, "premium"));
            recipe.add("recipe_photos", seed.photos(r, base));
            recipe.add("ingredientSection", sections);
            JsonObject o = new JsonObject();
            o.addProperty("shopping_list_id", shop.id);
            o.addProperty("user_serving_qty", shop.userServingQty);
            o.add("vb_recipe", recipe);
            recipeList.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("recipeList", recipeList);
        o.add("personalItems", personalJson(u));
        return ok("Shopping list by recipe", o);
    }

    private JsonArray personalJson(User u) {
        JsonArray a = new JsonArray();
        for (Personal p : u.personal) {
            JsonObject o = new JsonObject();
            o.addProperty("user_ingredient_id", p.id);
            o.addProperty("ingredient_name", p.name);
            o.addProperty("is_checked", p.checked);
            a.add(o);
        }
        return a;
    }

    private Reply addPersonal(User u, JsonObject b) {
        String name = text(b, "ingredient_name").trim();
        if (name.isEmpty()) {
            throw new Refused(400, "Enter an item name");
        }
        Personal p = new Personal(newId(), name);
        u.personal.add(p);
        JsonObject o = new JsonObject();
        o.addProperty("user_ingredient_id", p.id);
        o.addProperty("ingredient_name", p.name);
        o.addProperty("is_checked", false);
        return ok("Item added", o);
    }

    private Reply removeShopping(User u, JsonObject b) {
        int action = number(b, "delete_action", 0);
        if (action == 1) {
            u.shopping.clear();
            u.personal.clear();
            return ok("Shopping list cleared", JsonNull.INSTANCE);
        }
        if (action != 2) {
            throw new Refused(400, "delete_action must be 1 (all) or 2 (listed)");
        }
        Set<String> itemIds = new HashSet<>(list(b, "aisleList"));
        for (JsonObject entry : objects(b, "recipeList")) {
            ShopRecipe shop = u.shopping.get(text(entry, "recipe_id"));
            if (shop == null) {
                continue;
            }
            for (String id : list(entry, "shoppingListItemIDs")) {
                for (Item item : shop.items.values()) {
                    if (item.id.equals(id)) {
                        itemIds.add(id);
                    }
                }
            }
            // older body shape: pairs of ingredient_section_id and ingredient_id
            for (JsonObject pair : objects(entry, "ingredient")) {
                for (Item item : shop.items.values()) {
                    Seed.RecipeIngredient ri = seed.recipeIngredients.get(item.recipeIngredientId);
                    if (Seed.s(ri.section, "id").equals(text(pair, "ingredient_section_id"))
                            && Seed.s(ri.item, "ingredient").equals(text(pair, "ingredient_id"))) {
                        itemIds.add(item.id);
                    }
                }
            }
        }
        for (Iterator<ShopRecipe> it = u.shopping.values().iterator(); it.hasNext(); ) {
            ShopRecipe shop = it.next();
            shop.items.values().removeIf(item -> itemIds.contains(item.id));
            if (shop.items.isEmpty()) {
                it.remove();
            }
        }
        List<String> personalIds = list(b, "personalData");
        u.personal.removeIf(p -> personalIds.contains(p.id));
        return ok("Items removed", JsonNull.INSTANCE);
    }

    private Reply tickShopping(User u, JsonObject b) {
        int checked = flag(b, "is_checked", -1);
        if (checked != 0 && checked != 1) {
            throw new Refused(400, "is_checked must be 0 or 1");
        }
        String personalId = text(b, "personal_item");
        for (Personal p : u.personal) {
            if (p.id.equals(personalId)) {
                p.checked = checked == 1;
            }
        }
        List<String> ids = list(b, "shopping_list_item_id");
        for (ShopRecipe shop : u.shopping.values()) {
            for (Item item : shop.items.values()) {
                if (ids.contains(item.id)) {
                    item.checked = checked == 1;
                }
            }
        }
        return ok("Shopping list updated", JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- helpers

    private void issueCode(String key, String email, String userId) {
        String code = String.valueOf(1000 + random.nextInt(9000)); // no leading zero: the app sends it as a number
        codes.put(key, new Code(code, userId));
        // The code is not e-mailed in this stub. It is printed to standard output and kept in
        // StubServer.LAST_CODES under the address, where a local run or a test can read it to
        // finish verifyOTP or changeEmail.
        StubServer.LAST_CODES.put(email, code);
        System.out.println("OTP for " + email + ": " + code);
    }

    private static boolean sameCode(String expected, String given) {
        try {
            return Integer.parseInt(expected) == Integer.parseInt(given.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The user of the token in "Authorization: Bearer <token>"; 401 when missing or unknown. */
    private User user(String authorization) {
        User u = tokens.get(bearer(authorization));
        if (u == null) {
            throw new Refused(401, "Your session has expired, please sign in again");
        }
        return u;
    }

    private static String bearer(String authorization) {
        String token = authorization == null ? "" : authorization.trim();
        if (token.regionMatches(true, 0, "Bearer", 0, 6)) {
            token = token.substring(6).trim();
        }
        return token;
    }

    private User newUser() {
        User u = new User(newId());
        users.put(u.id, u);
        return u;
    }

    private String newToken(User u) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) {
            sb.append(String.format("%02x", x));
        }
        tokens.put(sb.toString(), u);
        return sb.toString();
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private User findByEmail(String email) {
        for (User u : users.values()) {
            if (u.isGuest == 0 && u.email.equals(email)) {
                return u;
            }
        }
        return null;
    }

    private int likeCount(String recipeId) {
        int count = Seed.i(seed.recipes.get(recipeId), "like_count");
        for (User u : users.values()) {
            if (u.likes.contains(recipeId)) {
                count++;
            }
        }
        return count;
    }

    private JsonObject recipe(JsonObject b) {
        JsonObject r = seed.recipes.get(text(b, "recipe_id"));
        if (r == null) {
            throw new Refused(400, "Recipe not found");
        }
        return r;
    }

    private static <T> List<T> page(List<T> list, JsonObject b) {
        int size = number(b, "page_record", 0);
        int page = Math.max(1, number(b, "page_no", 1));
        if (size <= 0) {
            return list;
        }
        int from = Math.min(list.size(), (page - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static void device(User u, JsonObject b) {
        u.deviceModel = text(b, "device_model");
        u.osVersion = text(b, "os_version");
        u.buildVersion = text(b, "build_version");
        u.deviceToken = text(b, "device_token");
        u.platformType = number(b, "platform_type", 2);
        u.appleClientId = text(b, "apple_client_id");
    }

    /** unit_preference from a body that creates or upgrades an account (1 imperial, 2 metric). */
    private static void unit(User u, JsonObject b) {
        int unit = number(b, "unit_preference", 0);
        if (unit == 1 || unit == 2) {
            u.unitPreference = unit;
        }
    }

    private static void notifications(User u, JsonObject b) {
        int on = number(b, "allowNotification", 1) == 1 ? 1 : 0;
        u.newRecipe = on;
        u.newGuide = on;
        u.newProducts = on;
        u.generalAnnouncements = on;
    }

    private static JsonObject userJson(User u, String token) {
        JsonObject prefs = new JsonObject();
        prefs.addProperty("new_recipe", u.newRecipe);
        prefs.addProperty("new_guide", u.newGuide);
        prefs.addProperty("new_products", u.newProducts);
        prefs.addProperty("general_announcements", u.generalAnnouncements);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("email", u.email);
        o.addProperty("unit_preference", u.unitPreference);
        o.addProperty("user_role", 2);
        o.addProperty("device_model", u.deviceModel);
        o.addProperty("os_version", u.osVersion);
        o.addProperty("build_version", u.buildVersion);
        o.addProperty("device_token", u.deviceToken);
        o.addProperty("platform_type", u.platformType);
        o.addProperty("access_token", token);
        o.addProperty("google_client_id", u.googleClientId);
        o.addProperty("apple_client_id", u.appleClientId);
        o.addProperty("is_guest", u.isGuest);
        o.add("userNotificationPreference", prefs);
        o.addProperty("user_login_type", u.loginType);
        return o;
    }

    private static Reply ok(String message, JsonElement data) {
        return new Reply(200, message, data);
    }

    private static void need(String method, String wanted) {
        if (!method.equals(wanted)) {
            throw new Refused(405, "Use " + wanted + " for this endpoint");
        }
    }

    /** A string value ("" when missing); numbers are given as their text. */
    static String text(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    static int number(JsonObject b, String key, int missing) {
        String t = text(b, key).trim();
        if (t.isEmpty()) {
            return missing;
        }
        try {
            return (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            throw new Refused(400, key + " must be a number");
        }
    }

    /** A 0/1 flag (JSON booleans accepted too). */
    private static int flag(JsonObject b, String key, int missing) {
        JsonElement e = b.get(key);
        if (e instanceof JsonPrimitive && ((JsonPrimitive) e).isBoolean()) {
            return e.getAsBoolean() ? 1 : 0;
        }
        return number(b, key, missing);
    }

    private static String email(JsonObject b, String key) {
        String email = text(b, key).trim().toLowerCase(Locale.ROOT);
        if (email.isEmpty()) {
            throw new Refused(400, "Please enter your e-mail");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refused(400, "Please enter a valid e-mail");
        }
        return email;
    }

    private static String password(JsonObject b, String key) {
        String password = text(b, key).trim();
        if (password.length() < 8) {
            throw new Refused(400, "The password must be at least 8 characters");
        }
        return password;
    }

    static List<String> list(JsonObject b, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = b.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive()) {
                    out.add(x.getAsString());
                }
            }
        }
        return out;
    }

    private static List<JsonObject> objects(JsonObject b, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = b.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    out.add(x.getAsJsonObject());
                }
            }
        }
        return out;
    }
}
