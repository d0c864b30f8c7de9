// A local replacement of the app's backend for tests and manual runs: every endpoint under
// /index.php/api/, computed from the request, the read-only content
// of seed.json and the in-memory state of one server instance (users, devices, favourites,
// queries, feedback, reports, payments, uploaded pictures). Also renders the small HTML pages
// that links point at (blogs, listings, payment and test pages).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Api {
    static final int PAGE_SIZE = 10;
    static final int FREE_QUESTIONS = 4;
    static final String OTHER_SCHOOL = "999999";
    /** Routes that act for a student and so need a known stu_portal_id (or stu_id). */
    private static final Set<String> FOR_STUDENT = Set.of("dashboard", "careerrepository", "mondaycareer", "thursdaycareer",
            "alerts", "compscholarships", "favouriteblogs", "favouriteblog", "blogdetail", "listingdetail",
            "handholdingregistration", "handholdingdetail", "getHandHoldingData", "feedback", "getfeedback", "savequery",
            "queries", "queriespre", "querypaymentstatus", "queryfeedback", "querieslog", "paymentresponse_api", "apititude",
            "aptitudetest", "save_appititudepayment", "faq", "faqfeedback", "profile", "changepassword", "updateprofile");

    static final class User {
        String id, name = "", email = "", mobile = "", passHash = "", classId = "", stream = "", stateId = "",
                cityId = "", schoolId = "", school = "", pic = "", referBy = "", feedback, rating;
        boolean aptitudePaid, queryPackPaid;
    }

    /** A blog post (Alert, Scholarship, Thursday) or a career listing, as in seed.json. */
    static final class Item {
        String id, category = "", heading = "", description = "", class_ids = "", stream = "", externalurl = "",
                keywords = "", date;
        Integer days_ago;
        boolean monday;
        transient LocalDate created;
    }

    static final class Query {
        String id, userId, question, answer = "", weblink = "";
        LocalDate created;
    }

    private final JsonObject seed;
    private final String host;
    private final List<Item> blogs, listings;
    private final Map<String, String> classNames = new LinkedHashMap<>(), stateNames = new LinkedHashMap<>(),
            cityNames = new HashMap<>(), cityState = new HashMap<>(), schoolNames = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> schoolsByCity = new HashMap<>();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> devices = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> favourites = new HashMap<>();
    private final List<Query> queries = new ArrayList<>();
    private final List<Map<String, Object>> queryFeedback = new ArrayList<>(), faqReports = new ArrayList<>(),
            payments = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int lastUser, lastQuery, lastUpload;
    private final SecureRandom random = new SecureRandom();

    Api(JsonObject seed, String host) {
        this.seed = seed;
        this.host = host;
        Gson gson = new Gson();
        blogs = newestFirst(Arrays.asList(gson.fromJson(seed.get("blogs"), Item[].class)));
        listings = newestFirst(Arrays.asList(gson.fromJson(seed.get("listings"), Item[].class)));
        for (JsonElement c : seed.getAsJsonArray("classes")) classNames.put(s(c, "class_id"), s(c, "class_name"));
        for (JsonElement st : seed.getAsJsonArray("states")) {
            stateNames.put(s(st, "state_id"), s(st, "state_name"));
            for (JsonElement c : st.getAsJsonObject().getAsJsonArray("cities")) {
                cityNames.put(s(c, "city_id"), s(c, "city_name"));
                cityState.put(s(c, "city_id"), s(st, "state_id"));
                List<Map<String, Object>> schools = new ArrayList<>();
                for (JsonElement sc : c.getAsJsonObject().getAsJsonArray("schools")) {
                    schoolNames.put(s(sc, "school_id"), s(sc, "school_name"));
                    schools.add(m("school_id", s(sc, "school_id"), "school_name", s(sc, "school_name")));
                }
                schools.add(m("school_id", s(seed.get("other_school"), "school_id"), "school_name", s(seed.get("other_school"), "school_name")));
                schoolsByCity.put(s(c, "city_id"), schools);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(s(o, "name"), s(o, "email"));
            if (!s(o, "password").isEmpty()) setPassword(u, s(o, "password"));
            u.mobile = s(o, "mobile");
            u.classId = s(o, "class_id");
            u.stream = s(o, "stream");
            u.stateId = s(o, "state_id");
            u.cityId = s(o, "city_id");
            u.schoolId = s(o, "school_id");
            u.school = schoolNames.getOrDefault(u.schoolId, s(o, "school_name"));
            if (o.has("feedback")) {
                u.feedback = s(o, "feedback");
                u.rating = s(o, "rating");
            }
        }
        for (JsonElement e : seed.getAsJsonArray("queries")) {
            Query q = addQuery(byEmail(s(e, "email")), s(e, "question"));
            q.answer = s(e, "answer");
            q.weblink = s(e, "weblink");
            q.created = LocalDate.now().minusDays(e.getAsJsonObject().get("days_ago").getAsInt());
        }
    }

    // ---------------------------------------------------------------- dispatch

    synchronized Object call(String route, Map<String, String> p, Map<String, byte[]> files) {
        String uid = !v(p, "stu_portal_id").isEmpty() ? v(p, "stu_portal_id") : v(p, "stu_id");
        User u = users.get(uid);
        if (u == null && FOR_STUDENT.contains(route)) return fail("Unknown student. Please log in again.");
        switch (route) {
            case "versions": return ok("Versions", m("versions", seed.get("versions")));
            case "classes": return ok("Classes", list(classNames.entrySet(), c -> m("class_id", c.getKey(), "class_name", c.getValue())));
            case "states": return ok("States", list(stateNames.entrySet(), st -> m("state_id", st.getKey(), "state_name", st.getValue())));
            case "cities": return cities(v(p, "state_id"));
            case "blogstreams": return ok("Streams", list(seed.getAsJsonArray("streams"), st -> m("stream ", st.getAsString())));
            case "schoollist": return schools(v(p, "state_id"), v(p, "city_id"));
            case "dashboard": return dashboard(u);
            case "careerrepository": return careers(p);
            case "mondaycareer": return monday();
            case "thursdaycareer": return blogList(u, "Thursday", p);
            case "alerts": return blogList(u, "Alert", p);
            case "compscholarships": return blogList(u, "Scholarship", p);
            case "favouriteblogs": return favouriteList(u, v(p, "type").equalsIgnoreCase("scholarship"));
            case "favouriteblog": return toggleFavourite(u, v(p, "blog_id"));
            case "blogdetail": return blogDetail(u, v(p, "blog_id"));
            case "listingdetail": return listingDetail(v(p, "listing_id"));
            case "handholdingregistration": return ok("Registration link", m("link", url("/page/handholding-register?stu_portal_id=" + u.id)));
            case "handholdingdetail": return handHoldingDetail(u);
            case "getHandHoldingData": return handHoldingData(u, v(p, "intersted_in"));
            case "feedback": return postFeedback(u, v(p, "feedback"), v(p, "rating"));
            case "getfeedback": return u.feedback == null ? ok("No feedback yet.", m("data_exist", "no", "rating", "0", "feedback", ""))
                    : ok("Your feedback", m("data_exist", "yes", "rating", u.rating, "feedback", u.feedback));
            case "savequery": return saveQuery(u, v(p, "question"));
            case "queries": return latestQuery(u);
            case "queriespre": return previousQuery(u);
            case "querypaymentstatus": return ok("Payment status", m("stu_paystatus", u.queryPackPaid ? "1" : "0",
                    "total", m("count", String.valueOf(queriesOf(u).size())), "url", m("link", url("/page/querypack?stu_portal_id=" + u.id))));
            case "queryfeedback": return queryFeedback(u, v(p, "Queryid"), v(p, "type"));
            case "querieslog": return queryLog(u);
            case "paymentresponse_api": return paymentResponse(u, p);
            case "apititude": return ok("Aptitude test", aptitude(u));
            case "aptitudetest": return u.aptitudePaid ? ok("Aptitude test", m("link", testUrl(u)))
                    : fail("Please pay for the aptitude test to take it.");
            case "save_appititudepayment": return saveAptitudePayment(u, p);
            case "faqs": return ok("FAQs", list(seed.getAsJsonArray("faqs"), f -> m("faqid", s(f, "faqid"), "Question", s(f, "Question"), "Answer", s(f, "Answer"))));
            case "faq": return faqDetail(v(p, "faqid"));
            case "faqfeedback": return faqReport(u, v(p, "faqid"), v(p, "reporttext"));
            case "contactus": return ok("Contact us", seed.get("contact"));
            case "profile": return profile(u);
            case "login": return login(p);
            case "fbverifytoken": return fbLogin(p);
            case "gverifytoken": return googleLogin(p);
            case "checkemailexist": return byEmail(v(p, "email")) != null
                    ? m("status", true, "message", "Email already exists.", "data", "Enter email already exist. please try to login")
                    : m("status", false, "message", "Email is available.", "data", "");
            case "recoverpassword": return recoverPassword(v(p, "email"));
            case "signup": return signup(p);
            case "completeprofile": return completeProfile(p);
            case "changepassword": return changePassword(u, v(p, "currentpassword"), v(p, "newpassword"), v(p, "confirmpassword"));
            case "updateprofile": return updateProfile(u, v(p, "stu_mobile"), files.get("stu_profilepic"));
            case "Logout":
                if (u != null && devices.containsKey(u.id)) devices.get(u.id).remove(v(p, "deviceIMEI"));
                return ok("Logged out.", m());
            case "advertisement": return ok("Advertisement", m("image", img(s(seed.get("popup_ad"), "image")), "url", url(s(seed.get("popup_ad"), "url"))));
            case "youtubevideos": return m("items", list(seed.getAsJsonArray("videos"), x -> m("id", s(x, "id"),
                    "snippet", m("title", s(x, "title"), "description", s(x, "description"),
                            "thumbnails", m("default", m("url", img("video-" + s(x, "id"))))),
                    "statistics", m("viewCount", s(x, "viewCount"), "likeCount", s(x, "likeCount"), "dislikeCount", s(x, "dislikeCount")))));
            default: return fail("Unknown endpoint: " + route);
        }
    }

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    // ---------------------------------------------------------------- master data

    private Object cities(String stateId) {
        List<Map<String, Object>> rows = cityState.entrySet().stream().filter(e -> e.getValue().equals(stateId))
                .map(e -> m("city_id", e.getKey(), "city_name", cityNames.get(e.getKey())))
                .sorted(Comparator.comparing(c -> (String) c.get("city_name"))).collect(Collectors.toList());
        return rows.isEmpty() ? fail("No cities found for this state.") : ok("Cities", rows);
    }

    private Object schools(String stateId, String cityId) {
        if (!stateId.equals(cityState.get(cityId))) return fail("No schools found for this city.");
        return ok("Schools", schoolsByCity.get(cityId));
    }

    // ---------------------------------------------------------------- blogs and listings

    private Object dashboard(User u) {
        Item th = blogs.stream().filter(b -> b.category.equalsIgnoreCase("Thursday")).findFirst().orElse(null);
        Item mo = listings.stream().filter(l -> l.monday).findFirst().orElse(null);
        JsonObject keys = seed.getAsJsonObject("payment_key"), teaser = seed.getAsJsonObject("career_teaser");
        return ok("Dashboard", m(
                "profile", m("stu_name", u.name, "stu_class", classNames.getOrDefault(u.classId, ""), "stu_email", u.email,
                        "stu_mobile", u.mobile, "stu_username", u.email, "stu_password", "", "base64_password", loginToken(u),
                        "stu_profilepic", u.pic, "stu_portal_id", u.id),
                "adverts", list(seed.getAsJsonArray("adverts"), a -> m("id", s(a, "id"), "type", s(a, "type"),
                        "image", img("advert-" + s(a, "id")), "link", url(s(a, "link")), "createdon", s(a, "date"))),
                "monday_latest", mo == null ? m("name", "", "description", "", "created_on", "", "feature_image", "", "url", m("link", ""))
                        : m("name", mo.heading, "description", plain(mo.description), "created_on", mo.created.toString(),
                        "feature_image", img("listing-" + mo.id), "url", m("link", url("/listing/" + mo.id))),
                "career_repo", m("name", s(teaser, "name"), "description", s(teaser, "description"), "feature_image", img("career-repository")),
                "payment_key", m("live_MERCHANT_KEY", s(keys, "live_MERCHANT_KEY"), "live_SALT", s(keys, "live_SALT"),
                        "live_MERCHANT_ID", s(keys, "live_MERCHANT_ID"), "success_url", url(s(keys, "success_url")),
                        "failure_url", url(s(keys, "failure_url"))),
                "thursday_latest", th == null ? m("id", "", "name", "", "description", "", "created_on", "", "feature_image", "", "externalurl", "", "url", m("link", ""))
                        : m("id", th.id, "name", th.heading, "description", th.description, "created_on", th.created.toString(),
                        "feature_image", img("blog-" + th.id), "externalurl", th.externalurl, "url", m("link", url("/blog/" + th.id)))));
    }

    private Object blogList(User u, String category, Map<String, String> p) {
        String cls = v(p, "class"), stream = v(p, "stream"), month = v(p, "month"), year = v(p, "year");
        int mon, yr;
        try {
            yr = year.isEmpty() ? LocalDate.now().getYear() : Integer.parseInt(year);
            mon = month.isEmpty() ? -1 : Integer.parseInt(month);
        } catch (NumberFormatException e) {
            return fail("Invalid month or year.");
        }
        if (mon == 0) { // "previous month" in January: zero-based December of last year
            mon = 12;
            yr--;
        }
        final int fm = mon, fy = yr;
        List<Item> hits = blogs.stream().filter(b -> b.category.equalsIgnoreCase(category))
                .filter(b -> cls.isEmpty() || Arrays.asList(b.class_ids.split("\\s*,\\s*")).contains(cls))
                .filter(b -> stream.isEmpty() || b.stream.trim().equalsIgnoreCase(stream))
                .filter(b -> fm > 0 ? b.created.getMonthValue() == fm && b.created.getYear() == fy
                        : year.isEmpty() || b.created.getYear() == fy)
                .collect(Collectors.toList());
        return paged(hits, v(p, "page"), b -> m("id", b.id, "feature_image", img("blog-" + b.id), "heading", b.heading,
                "description", b.description, "createdon", b.created.toString(), "marked", favs(u).contains(b.id) ? 1 : 0,
                "category", b.category, "class_ids", b.class_ids, "stream", b.stream, "url", m("link", url("/blog/" + b.id)),
                "externalurl", b.externalurl), "No " + category.toLowerCase(Locale.ROOT) + " posts found.");
    }

    private Object careers(Map<String, String> p) {
        String index = v(p, "index").toLowerCase(Locale.ROOT), search = v(p, "search").toLowerCase(Locale.ROOT);
        List<Item> hits = listings.stream()
                .filter(l -> l.heading.toLowerCase(Locale.ROOT).startsWith(index))
                .filter(l -> l.heading.toLowerCase(Locale.ROOT).contains(search) || plain(l.description).toLowerCase(Locale.ROOT).contains(search))
                .sorted(Comparator.comparing(l -> l.heading.toLowerCase(Locale.ROOT))).collect(Collectors.toList());
        return paged(hits, v(p, "page"), l -> m("id", l.id, "feature_image", img("listing-" + l.id), "heading", l.heading,
                "description", plain(l.description), "createdon", l.created.toString(), "pdf", "", "url", m("link", url("/listing/" + l.id))),
                "No careers found.");
    }

    private Object paged(List<Item> hits, String pageParam, Function<Item, Object> row, String emptyMessage) {
        int page;
        try {
            page = pageParam.isEmpty() ? 0 : Math.max(0, Integer.parseInt(pageParam));
        } catch (NumberFormatException e) {
            return fail("Invalid page.");
        }
        if (hits.isEmpty()) return fail(emptyMessage);
        if (page * PAGE_SIZE >= hits.size()) return fail("No more data");
        List<Object> rows = hits.subList(page * PAGE_SIZE, Math.min(hits.size(), (page + 1) * PAGE_SIZE))
                .stream().map(row).collect(Collectors.toList());
        return ok("Success", m("count", String.valueOf(hits.size()), "page", String.valueOf(page),
                "final_page", String.valueOf((hits.size() - 1) / PAGE_SIZE), "alert_data", rows));
    }

    private Object monday() {
        List<Item> posts = listings.stream().filter(l -> l.monday).collect(Collectors.toList());
        if (posts.isEmpty()) return fail("No Monday career posts yet.");
        Function<Item, Object> row = l -> m("career_id", l.id, "name", l.heading, "description", plain(l.description),
                "feature_image", img("listing-" + l.id), "created_on", l.created.toString(), "url", m("link", url("/listing/" + l.id)));
        return ok("Monday career", m("monday_latest", row.apply(posts.get(0)), "monday_previous", row.apply(posts.get(Math.min(1, posts.size() - 1)))));
    }

    private Object blogDetail(User u, String id) {
        Item b = find(blogs, id);
        if (b == null) return fail("This post is no longer available.");
        return ok("Blog", m("id", b.id, "feature_image", img("blog-" + b.id), "heading", b.heading, "description", b.description,
                "createdon", b.created.toString(), "marked", favs(u).contains(b.id) ? 1 : 0, "category", b.category,
                "class_ids", b.class_ids, "keywords", b.keywords, "stream", b.stream, "externalurl", b.externalurl));
    }

    private Object listingDetail(String id) {
        Item l = find(listings, id);
        if (l == null) return fail("This career is no longer available.");
        return ok("Listing", m("id", l.id, "heading", l.heading, "description", l.description, "listing_pdf", "", "feature_image", img("listing-" + l.id)));
    }

    // ---------------------------------------------------------------- favourites

    private Set<String> favs(User u) {
        return favourites.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
    }

    private static boolean scholarship(Item b) {
        return b.category.trim().equalsIgnoreCase("Scholarship");
    }

    private Object favouriteList(User u, boolean scholarships) {
        List<String> ids = new ArrayList<>(favs(u));
        Collections.reverse(ids);
        List<Object> rows = new ArrayList<>();
        for (String id : ids) {
            Item b = find(blogs, id);
            if (b != null && scholarship(b) == scholarships)
                rows.add(m("id", b.id, "heading", b.heading, "url", m("link", url("/blog/" + b.id)), "stream", b.stream,
                        "class_ids", b.class_ids, "feature_image", img("blog-" + b.id), "category", b.category,
                        "createdon", b.created.toString(), "externalurl", b.externalurl));
        }
        if (rows.isEmpty()) return m("status", false, "message", scholarships ? "No favourite scholarships." : "No favourite alerts.", "data", rows);
        return ok("Favourites", rows);
    }

    private Object toggleFavourite(User u, String blogId) {
        Item b = find(blogs, blogId);
        if (b == null) return fail("This post is no longer available.");
        Set<String> f = favs(u);
        boolean added = !f.remove(b.id);
        if (added) f.add(b.id);
        long count = f.stream().map(id -> find(blogs, id)).filter(x -> x != null && scholarship(x) == scholarship(b)).count();
        return m("status", true, "message", added ? "Added to favourites." : "Removed from favourites.",
                "data", added ? "1" : "0", "count", String.valueOf(count));
    }

    // ---------------------------------------------------------------- hand holding, aptitude, payments

    private Object handHoldingDetail(User u) {
        JsonObject h = seed.getAsJsonObject("handholding");
        Map<String, Object> types = m();
        for (String t : new String[] {"national", "international"})
            types.put(t, m("title", s(h.get(t), "title"), "description", s(h.get(t), "description"),
                    "image", img("handholding-" + t), "link", m("link", url("/page/handholding-" + t))));
        return ok("Hand holding", m("main", s(h, "main"),
                "registration_link", m("link", url("/page/handholding-register?stu_portal_id=" + u.id)), "types", types));
    }

    private Object handHoldingData(User u, String courseId) {
        JsonObject h = seed.getAsJsonObject("handholding");
        Map<String, Object> data = m("student_details", m("stu_name", u.name, "stu_username", u.email, "stu_email", u.email,
                        "stu_mobile", u.mobile, "stu_class", classNames.getOrDefault(u.classId, ""), "stu_stream", u.stream,
                        "stu_school", u.school, "city_id", or0(u.cityId), "city_name", cityNames.getOrDefault(u.cityId, ""),
                        "state_id", or0(u.stateId), "state_name", stateNames.getOrDefault(u.stateId, "")),
                "courses", list(h.getAsJsonArray("courses"), c -> m("id", s(c, "id"), "name", s(c, "name"))),
                "refer_by", list(seed.getAsJsonArray("refer_by"), r -> m("id", s(r, "id"), "name", s(r, "name"))));
        if (!courseId.isEmpty()) {
            JsonElement course = null;
            for (JsonElement c : h.getAsJsonArray("courses")) if (s(c, "id").equals(courseId)) course = c;
            if (course == null) return fail("Unknown course.");
            double price = num(s(course, "actual_price")), conv = price * num(s(h, "convenience_percentage")) / 100,
                    sgst = price * num(s(h, "sgst_percentage")) / 100, cgst = price * num(s(h, "cgst_percentage")) / 100;
            data.put("course_fee", m("actual_price", money(price), "convenience_charges", money(conv), "SGST", money(sgst),
                    "CGST", money(cgst), "total_amount", money(price + conv + sgst + cgst)));
        }
        return ok("Hand holding registration", data);
    }

    private Map<String, Object> aptitude(User u) {
        JsonObject a = seed.getAsJsonObject("aptitude");
        double price = num(s(a, "actual_price"));
        double total = price * (1 + (num(s(a, "cgst_percentage")) + num(s(a, "sgst_percentage")) + num(s(a, "convenience_percentage"))) / 100);
        return m("test_url", u.aptitudePaid ? testUrl(u) : "", "check_payment", u.aptitudePaid ? 1 : 0,
                "amount_details", m("actual_price", s(a, "actual_price"), "cgst_percentage", s(a, "cgst_percentage"),
                        "sgst_percentage", s(a, "sgst_percentage"), "convenience_percentage", s(a, "convenience_percentage"),
                        "total_amount", money(total)),
                "refer_by", list(seed.getAsJsonArray("refer_by"), r -> m("id", s(r, "id"), "name", s(r, "name"))),
                "referValue", u.referBy);
    }

    private String testUrl(User u) {
        return url("/page/aptitude-test?stu_portal_id=" + u.id);
    }

    private void recordPayment(User u, String kind, Map<String, String> p, boolean success) {
        Map<String, Object> pay = m("stu_id", u.id, "kind", kind, "success", success);
        pay.putAll(p);
        payments.add(pay);
        if (success && kind.equals("querypack")) u.queryPackPaid = true;
    }

    private Object paymentResponse(User u, Map<String, String> p) {
        if (v(p, "txnid").isEmpty()) return fail("Missing transaction id.");
        boolean success = v(p, "status").equalsIgnoreCase("success");
        if (success && (v(p, "payment_id").isEmpty() || v(p, "addedon").isEmpty()))
            return fail("A successful payment needs its payment id and date.");
        String kind = (v(p, "form_type") + " " + v(p, "intersted_in")).toLowerCase(Locale.ROOT).contains("query") ? "querypack" : "aptitude";
        recordPayment(u, kind, p, success);
        return success ? ok("Payment successful.", m())
                : m("status", false, "message", "Payment was not successful (" + v(p, "status") + ").", "data", m());
    }

    private Object saveAptitudePayment(User u, Map<String, String> p) {
        Map<String, Object> pay = payments.stream().filter(x -> x.get("stu_id").equals(u.id) && x.get("kind").equals("aptitude")
                && x.get("success").equals(true) && x.get("txnid").equals(v(p, "txnid"))).findFirst().orElse(null);
        if (pay == null) return fail("No successful payment was recorded for this transaction.");
        u.aptitudePaid = true;
        String ref = String.valueOf(pay.getOrDefault("referby", ""));
        for (JsonElement r : seed.getAsJsonArray("refer_by")) if (s(r, "id").equals(ref)) ref = s(r, "name");
        if (!ref.isEmpty()) u.referBy = ref;
        return ok("Payment saved. You can take the aptitude test now.", aptitude(u));
    }

    // ---------------------------------------------------------------- queries, feedback, faqs

    private Query addQuery(User u, String question) {
        Query q = new Query();
        q.id = String.valueOf(++lastQuery);
        q.userId = u.id;
        q.question = question;
        q.created = LocalDate.now();
        queries.add(q);
        return q;
    }

    /** The user's queries, newest first. */
    private List<Query> queriesOf(User u) {
        List<Query> mine = queries.stream().filter(q -> q.userId.equals(u.id)).collect(Collectors.toList());
        mine.sort(Comparator.comparing((Query q) -> q.created).thenComparing(q -> Integer.parseInt(q.id)).reversed());
        return mine;
    }

    private Object saveQuery(User u, String question) {
        if (question.isEmpty()) return fail("Please type your question.");
        if (!u.queryPackPaid && queriesOf(u).size() >= FREE_QUESTIONS)
            return fail("You have used your " + FREE_QUESTIONS + " free questions. Please buy a query pack to ask more.");
        addQuery(u, question);
        return ok("Your query has been received. A counsellor will answer it soon.", m());
    }

    private Object latestQuery(User u) {
        List<Query> mine = queriesOf(u);
        Query q = mine.isEmpty() ? null : mine.get(0);
        return ok("Queries", m("query_latest", q == null ? m("Queryid", "", "Question", "", "Answer", "", "queryweblink", "")
                        : m("Queryid", q.id, "Question", q.question, "Answer", q.answer, "queryweblink", url(q.weblink)),
                "total", m("count", String.valueOf(mine.size()))));
    }

    private Object previousQuery(User u) {
        Query q = queriesOf(u).stream().filter(x -> !x.answer.isEmpty()).findFirst().orElse(null);
        if (q == null) return fail("No answered query yet.");
        return ok("Previous query", m("query_previous", m("Queryid", q.id, "Question", q.question, "Answer", q.answer)));
    }

    private Object queryFeedback(User u, String queryId, String type) {
        Query q = queries.stream().filter(x -> x.id.equals(queryId) && x.userId.equals(u.id)).findFirst().orElse(null);
        if (q == null) return fail("Unknown query.");
        if (q.answer.isEmpty()) return fail("This query has not been answered yet.");
        if (!Set.of("satisfied", "dissatisfied", "report").contains(type)) return fail("Unknown feedback type.");
        queryFeedback.removeIf(f -> f.get("query").equals(q.id));
        queryFeedback.add(m("user", u.id, "query", q.id, "type", type));
        return ok(type.equals("report") ? "Thank you. The answer has been reported." : "Thank you for your feedback.", m());
    }

    private Object queryLog(User u) {
        List<Object> rows = list(queriesOf(u), q -> m("Queryid", q.id, "Question", q.question, "Answer", q.answer, "queryweblink", url(q.weblink)));
        return rows.isEmpty() ? m("status", false, "message", "No previous queries.", "data", rows) : ok("Queries", rows);
    }

    private Object postFeedback(User u, String text, String rating) {
        float r;
        try {
            r = Float.parseFloat(rating);
        } catch (NumberFormatException e) {
            return fail("Please give a rating.");
        }
        if (r < 0 || r > 5) return fail("Rating must be between 0 and 5.");
        if (text.isEmpty()) return fail("Please write your feedback.");
        boolean existed = u.feedback != null;
        u.feedback = text;
        u.rating = String.valueOf(r);
        return ok(existed ? "Your feedback has been updated." : "Thank you for your feedback.", m());
    }

    private JsonObject faq(String id) {
        for (JsonElement f : seed.getAsJsonArray("faqs")) if (s(f, "faqid").equals(id)) return f.getAsJsonObject();
        return null;
    }

    private Object faqDetail(String id) {
        JsonObject f = faq(id);
        if (f == null) return fail("FAQ not found.");
        return ok("FAQ", m("faqid", s(f, "faqid"), "Counesellorans", s(f, "Answer"), "Question", s(f, "Question"), "Faqstatus", "published",
                "ondate", s(f, "date"), "Subjects", s(f, "Subjects"), "keyboard", "", "published", "1", "Queryid", "", "CareerListing", ""));
    }

    private Object faqReport(User u, String faqId, String text) {
        if (faq(faqId) == null) return fail("FAQ not found.");
        if (text.isEmpty()) return fail("Please tell us what is wrong with this answer.");
        faqReports.add(m("user", u.id, "faqid", faqId, "text", text));
        return ok("Thank you. Your report has been sent to our counsellors.", m());
    }

    // ---------------------------------------------------------------- accounts

    private User newUser(String name, String email) {
        User u = new User();
        u.id = String.valueOf(++lastUser);
        u.name = name;
        u.email = email.toLowerCase(Locale.ROOT);
        users.put(u.id, u);
        return u;
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private static String hash(User u, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("backend:" + u.email + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setPassword(User u, String password) {
        u.passHash = hash(u, password);
    }

    /** An opaque token derived from the password hash (the app puts it in push URLs as login_token). */
    private static String loginToken(User u) {
        return u.passHash.isEmpty() ? "" : Base64.getEncoder().encodeToString(u.passHash.substring(0, 24).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean complete(User u) {
        return !u.mobile.isEmpty() && !u.classId.isEmpty() && !u.stateId.isEmpty() && !u.cityId.isEmpty() && !u.school.isEmpty();
    }

    private void registerDevice(User u, Map<String, String> p) {
        if (!v(p, "deviceIMEI").isEmpty()) devices.computeIfAbsent(u.id, k -> new HashMap<>()).put(v(p, "deviceIMEI"), v(p, "token"));
    }

    /** The account fields shared by login, fbverifytoken, gverifytoken and completeprofile. */
    private Map<String, Object> account(User u) {
        return m("stu_portal_id", u.id, "stu_username", u.email, "stu_name", u.name, "stu_email", u.email, "stu_mobile", u.mobile,
                "stu_stream", u.stream, "stu_class", classNames.getOrDefault(u.classId, ""), "stu_school", u.school,
                "state_id", or0(u.stateId), "city_id", or0(u.cityId), "state_name", stateNames.getOrDefault(u.stateId, ""),
                "city_name", cityNames.getOrDefault(u.cityId, ""), "stu_profilepic", u.pic, "stu_password", "",
                "base64_password", loginToken(u), "profilestatus", complete(u) ? "yes" : "no");
    }

    private Object login(Map<String, String> p) {
        User u = byEmail(v(p, "username"));
        if (u == null || u.passHash.isEmpty() || !u.passHash.equals(hash(u, v(p, "password"))))
            return fail("Invalid email or password.");
        registerDevice(u, p);
        return ok("Login successful.", account(u));
    }

    private User findOrCreate(String email) {
        User u = byEmail(email);
        if (u != null) return u;
        String name = Arrays.stream(email.substring(0, email.indexOf('@')).split("[._+-]+")).filter(w -> !w.isEmpty())
                .map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" "));
        return newUser(name, email);
    }

    private Object fbLogin(Map<String, String> p) {
        String token = v(p, "access_token");
        String email = token.startsWith("fbtoken:") ? token.substring(8).trim() : "";
        if (!validEmail(email)) return fail("Facebook login failed: the access token is not valid.");
        User u = findOrCreate(email);
        registerDevice(u, p);
        String status = complete(u) ? "yes" : "no";
        return m("status", true, "message", "Login successful.", "type", "fbLogin", "profilestatus", status, "data", account(u));
    }

    private Object googleLogin(Map<String, String> p) {
        String token = v(p, "access_token");
        String email = token.substring(token.lastIndexOf(':') + 1).trim();
        if (!validEmail(email)) return fail("Google login failed: the access token is not valid.");
        User u = findOrCreate(email);
        registerDevice(u, p);
        return ok("Login successful.", account(u));
    }

    private Object recoverPassword(String email) {
        User u = byEmail(email);
        if (u == null) return fail("No account found with this email.");
        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < 10; i++) temp.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        setPassword(u, temp.toString());
        return ok("A temporary password has been set.", m("scalar", "Your temporary password is " + temp + ". Please change it after logging in."));
    }

    /** Checks the profile fields sent by signup and completeprofile; null when they are fine. */
    private String profileError(Map<String, String> p) {
        if (v(p, "name").isEmpty()) return "Please enter your name.";
        if (!validEmail(v(p, "email"))) return "Please enter a valid email.";
        if (v(p, "mobile").replaceAll("\\D", "").length() < 10) return "Please enter a valid mobile number.";
        if (!classNames.containsKey(v(p, "class"))) return "Please select your class.";
        String stream = streamOf(p);
        if (!stream.isEmpty() && list(seed.getAsJsonArray("streams"), JsonElement::getAsString).stream().noneMatch(x -> stream.equalsIgnoreCase((String) x)))
            return "Please select a valid stream.";
        if (!stateNames.containsKey(v(p, "state"))) return "Please select your state.";
        if (!v(p, "state").equals(cityState.get(v(p, "city")))) return "Please select your city.";
        if (v(p, "school_id").equals(OTHER_SCHOOL) && v(p, "stu_school").isEmpty()) return "Please enter your school name.";
        return null;
    }

    private static String streamOf(Map<String, String> p) {
        return v(p, "stream").equals("000000") ? "" : v(p, "stream");
    }

    private void setProfile(User u, Map<String, String> p) {
        u.name = v(p, "name");
        u.mobile = v(p, "mobile");
        u.classId = v(p, "class");
        u.stream = streamOf(p);
        u.stateId = v(p, "state");
        u.cityId = v(p, "city");
        u.schoolId = v(p, "school_id");
        String known = schoolsByCity.get(u.cityId).stream().filter(sc -> sc.get("school_id").equals(u.schoolId))
                .map(sc -> (String) sc.get("school_name")).findFirst().orElse(null);
        u.school = known != null && !u.schoolId.equals(OTHER_SCHOOL) ? known
                : v(p, "stu_school").isEmpty() ? "School not updated" : v(p, "stu_school");
    }

    private Object signup(Map<String, String> p) {
        String error = profileError(p);
        if (error != null) return fail(error);
        if (byEmail(v(p, "email")) != null) return fail("This email is already registered. Please log in.");
        if (v(p, "new_pwd").length() < 8) return fail("Password must be at least 8 characters.");
        if (!v(p, "new_pwd").equals(v(p, "confirm_pwd"))) return fail("Passwords do not match.");
        User u = newUser(v(p, "name"), v(p, "email"));
        setProfile(u, p);
        setPassword(u, v(p, "new_pwd"));
        return ok("Registration successful. Please log in with your email and password.", m("stu_portal_id", u.id));
    }

    private Object completeProfile(Map<String, String> p) {
        User u = byEmail(v(p, "email"));
        if (u == null) return fail("No account found for this email. Please log in with Facebook again.");
        String error = profileError(p);
        if (error != null) return fail(error);
        setProfile(u, p);
        registerDevice(u, p);
        return ok("Profile completed.", account(u));
    }

    private Object changePassword(User u, String current, String next, String confirm) {
        if (u.passHash.isEmpty() || !u.passHash.equals(hash(u, current))) return fail("Current password is incorrect.");
        if (next.length() < 8) return fail("New password must be at least 8 characters.");
        if (!next.equals(confirm)) return fail("New password and confirmation do not match.");
        setPassword(u, next);
        return ok("Password changed successfully.", m());
    }

    private Object updateProfile(User u, String mobile, byte[] picture) {
        if (mobile.replaceAll("\\D", "").length() < 10) return fail("Please enter a valid mobile number.");
        u.mobile = mobile;
        if (picture != null && picture.length > 0) {
            String name = u.id + "-" + (++lastUpload) + ".jpg";
            uploads.put(name, picture);
            u.pic = url("/uploads/" + name);
        }
        return ok("Profile updated successfully.", m());
    }

    private Object profile(User u) {
        long pending = queriesOf(u).stream().filter(q -> q.answer.isEmpty()).count();
        return ok("Profile", m("stu_portal_id", u.id, "stu_name", u.name, "stu_username", u.email, "stu_profilepic", u.pic,
                "stu_class", m("class_id", u.classId, "class_name", classNames.getOrDefault(u.classId, "")),
                "stu_stream", u.stream, "stu_email", u.email, "stu_mobile", u.mobile, "stu_password", "",
                "fav_marked", String.valueOf(favs(u).size()), "total_queries", String.valueOf(queriesOf(u).size()),
                "pending_queries", String.valueOf(pending)));
    }

    // ---------------------------------------------------------------- pages the links point at

    synchronized String page(String path, Map<String, String> p) {
        User u = users.get(v(p, "stu_portal_id"));
        if (path.startsWith("/blog/") && find(blogs, path.substring(6)) != null) {
            Item b = find(blogs, path.substring(6));
            return html(b.heading, "<p><i>" + b.created + "</i></p>" + b.description);
        }
        if (path.startsWith("/listing/") && find(listings, path.substring(9)) != null) {
            Item l = find(listings, path.substring(9));
            return html(l.heading, l.description);
        }
        if (!path.startsWith("/page/") || path.length() <= 6) return null;
        String name = path.substring(6);
        if (name.equals("querypack")) {
            if (u == null) return html("Query pack", "<p>Please log in to the app first.</p>");
            if (v(p, "pay").equals("1") && !u.queryPackPaid) {
                // Like the billing stand-in, the page answers unpaid: the payment is recorded as failed.
                recordPayment(u, "querypack", m2("txnid", "QP" + System.nanoTime(), "amount", s(seed.get("query_pack"), "price")), false);
                return html("Query pack", "<p id=\"unpaid\">Payment not completed: the amount was not paid.</p>");
            }
            if (u.queryPackPaid) return html("Query pack", "<p id=\"paid\">Payment successful. You can ask as many questions as you like.</p>");
            return html("Query pack", "<p>Ask counsellors as many questions as you like for Rs. " + s(seed.get("query_pack"), "price") + ".</p>"
                    + "<form method=\"post\" action=\"/page/querypack\"><input type=\"hidden\" name=\"stu_portal_id\" value=\"" + u.id + "\">"
                    + "<input type=\"hidden\" name=\"pay\" value=\"1\"><button id=\"pay\" type=\"submit\">Pay now</button></form>");
        }
        if (name.equals("aptitude-test"))
            return u != null && u.aptitudePaid ? html("Aptitude test", "<p>Welcome, " + esc(u.name) + ". The test has 40 questions and takes 30 minutes.</p>")
                    : html("Aptitude test", "<p>Please pay for the aptitude test first.</p>");
        String title = name.replaceAll("[-_]+", " ");
        return html(title.isEmpty() ? "Page" : Character.toUpperCase(title.charAt(0)) + title.substring(1),
                "<p>This page is served by the local backend.</p>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return map;
    }

    private static Map<String, String> m2(String... kv) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(String message, Object data) {
        return m("status", true, "message", message, "data", data);
    }

    static Map<String, Object> fail(String message) {
        return m("status", false, "message", message);
    }

    private static <T> List<Object> list(Iterable<T> items, Function<T, Object> row) {
        List<Object> out = new ArrayList<>();
        for (T t : items) out.add(row.apply(t));
        return out;
    }

    private static String v(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value.trim();
    }

    private static String s(JsonElement o, String key) {
        JsonElement e = o == null ? null : o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : host + path;
    }

    private String img(String name) {
        return host + "/img/" + name + ".png";
    }

    private static Item find(List<Item> items, String id) {
        return items.stream().filter(i -> i.id.equals(id)).findFirst().orElse(null);
    }

    private static List<Item> newestFirst(List<Item> items) {
        for (Item i : items) {
            i.created = i.date != null ? LocalDate.parse(i.date) : LocalDate.now().minusDays(i.days_ago == null ? 365 : i.days_ago);
        }
        List<Item> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparing((Item i) -> i.created).thenComparing(i -> Integer.parseInt(i.id)).reversed());
        return sorted;
    }

    private static String plain(String htmlText) {
        return htmlText.replaceAll("<[^>]+>", "").trim();
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static String or0(String id) {
        return id.isEmpty() ? "0" : id;
    }

    private static double num(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
