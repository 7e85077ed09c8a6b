/*
 * Picks image URLs for home-screen content cards and splits a list of home categories into banner,
 * genre, show and remaining sections. getHomeContentUrl and getCategoryThumbUrl search a content
 * item's thumb list for the entry whose layout matches the requested shape. They pass that list
 * and index to getUrlForCategory, which uses the category type and layout to take either the first
 * or the last image_size URL. When an item has no layout thumbs, they fall back to the large,
 * medium or small size of its first plain thumb. The instance methods read the caller's category
 * list and some remove entries from it, so call order matters when several of them share one list.
 */
package com.lanvevan.alu.uttils;

import android.text.TextUtils;

import com.lanvevan.alu.model.model.contentdetail.ContentDetails;
import com.lanvevan.alu.model.model.home3.GroupInfo;
import com.lanvevan.alu.model.model.home3.HomeCategory;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.model.model.home3.LayoutThumb;

import java.util.ArrayList;
import java.util.List;

public class HomeContentLayoutUttils {

    public static String subscribeLabel = "subscribe";

    /**
     * Returns the URL of the first image_size entry of the thumb at position, or "" when the list
     * is null or that thumb has no sizes; position must be a valid index into the list.
     */
    public static String getFeatureBannerImageUrl(List<LayoutThumb> homeContentData, String vodCategory, int position, int showName) {
        String thumbUrl = "";
        if (showName == 1) {
            if (homeContentData != null) {
                if (homeContentData.get(position).image_size != null && homeContentData.get(position).image_size.size() != 0) {
                    thumbUrl = homeContentData.get(position).image_size.get(0).url;
                }
            }
        } else {
            if (homeContentData != null) {
                if (homeContentData.get(position).image_size != null && homeContentData.get(position).image_size.size() != 0) {
                    thumbUrl = homeContentData.get(position).image_size.get(0).url;
                }
            }
        }

        return thumbUrl;
    }

    /**
     * Looks in the child group at position for a banner whose platform is android and whose layout
     * is rectangle_16x9, ignoring case, and returns that banner's first image_size URL, or "" when
     * the group, its children or the chosen banner's sizes are missing.
     */
    public static String getChildBannerImageUrl(ContentDetails.Content homeContentData,int position) {

        String thumbUrl = "";
        String platform, layout;

        if (homeContentData.groupInfo != null && homeContentData.groupInfo.child != null && homeContentData.groupInfo.child.size() != 0) {
            if (homeContentData.groupInfo.child.get(position).banner != null && homeContentData.groupInfo.child.get(position).banner.size() != 0) {
                // pos starts at 0, so the first banner is used when none matches; for example,
                // banners [ios/rectangle_16x9, android/square] give index 0.
                int pos = 0;
                for (int i = 0; i < homeContentData.groupInfo.child.get(position).banner.size(); i++) {
                    // Each banner checked before a match must carry non-null platform and layout,
                    // because both are dereferenced without a check.
                    platform = homeContentData.groupInfo.child.get(position).banner.get(i).platform;
                    layout = homeContentData.groupInfo.child.get(position).banner.get(i).layout;
                    if (platform.equalsIgnoreCase("android") && layout.equalsIgnoreCase("rectangle_16x9")) {
                        pos = i;
                        break;
                    }
                }

                if (homeContentData.groupInfo.child.get(position).banner.get(pos).image_size != null && homeContentData.groupInfo.child.get(position).banner.get(pos).image_size.size() != 0) {
                    thumbUrl = homeContentData.groupInfo.child.get(position).banner.get(pos).image_size.get(0).url;
                }
            }
        }

        return thumbUrl;
    }

    /**
     * Returns the URL for the first layout_thumbs entry whose layout equals layoutType, ignoring
     * case, resolved through getUrlForCategory with showName 0. cat_type must be non-null because
     * getUrlForCategory switches on it.
     */
    public static String getCategoryThumbUrl(ContentDetails.Content homeContentData, String cat_type, String categoryType, String layoutType, String isVod) {
        if (homeContentData.layout_thumbs != null && homeContentData.layout_thumbs.size() != 0) {
            for (int i = 0; i < homeContentData.layout_thumbs.size(); i++) {
                if (homeContentData.layout_thumbs.get(i).layout != null && !TextUtils.isEmpty(homeContentData.layout_thumbs.get(i).layout)) {
                    if (homeContentData.layout_thumbs.get(i).layout.equalsIgnoreCase(layoutType)) {
                        return getUrlForCategory(homeContentData.layout_thumbs, layoutType, cat_type, categoryType, i, 0);
                    }
                }
            }
        } else {
            // The plain thumbs are used only when layout_thumbs is null or empty; a non-empty list
            // with no matching layout returns "" below.
            return getContentThumbUrl(homeContentData);
        }
        return "";
    }

    /**
     * Prefers the large size of the first thumb, then medium, then small, and returns "" if none
     * is non-empty. A non-null thumbs list must hold at least one entry, since get(0) is called
     * without a size check.
     */
    public static String getContentThumbUrl(ContentDetails.Content homeContentData) {

        String url = "";

        if (homeContentData.thumbs != null && homeContentData.thumbs.get(0).thumb != null) {
            if (homeContentData.thumbs.get(0).thumb.large != null && !TextUtils.isEmpty(homeContentData.thumbs.get(0).thumb.large)) {
                url = homeContentData.thumbs.get(0).thumb.large;
            } else if (homeContentData.thumbs.get(0).thumb.medium != null && !TextUtils.isEmpty(homeContentData.thumbs.get(0).thumb.medium)) {
                url = homeContentData.thumbs.get(0).thumb.medium;
            } else if (homeContentData.thumbs.get(0).thumb.small != null && !TextUtils.isEmpty(homeContentData.thumbs.get(0).thumb.small)) {
                url = homeContentData.thumbs.get(0).thumb.small;
            }
        }
        return url;
    }

    /**
     * Returns the first (index 0) image_size URL of the thumb at position, or "" when it has no
     * sizes. The list must be non-null and position must be in range, because neither is checked.
     */
    public static String getFirstImageUrl(List<LayoutThumb> homeContentData, String vodCategory, int position, int showName) {
        String thumbUrl = "";
        if (showName == 1) {
            if (homeContentData.get(position).image_size != null && homeContentData.get(position).image_size.size() != 0) {
                thumbUrl = homeContentData.get(position).image_size.get(0).url;
            } else {
                if (homeContentData.get(position).image_size != null && homeContentData.get(position).image_size.size() != 0) {
                    thumbUrl = homeContentData.get(position).image_size.get(0).url;
                }
            }
        } else {
            if (homeContentData.get(position).image_size != null && homeContentData.get(position).image_size.size() != 0) {
                thumbUrl = homeContentData.get(position).image_size.get(0).url;
            }
        }
        return thumbUrl;
    }

    /**
     * Returns the last image_size URL of the thumb at position; for example, three sizes [s, m, l]
     * give index 2, which is l. When showName is 1 the list must be non-null, since it is read
     * before any null check.
     */
    public static String getLastImageUrl(List<LayoutThumb> homeContentData, String vodCategory, int position, int showName) {
        String thumbUrl = "";
        if (showName == 1) {
            if (homeContentData.get(position).image_size != null && homeContentData.get(position).image_size.size() != 0) {
                thumbUrl = homeContentData.get(position).image_size.get(homeContentData.get(position).image_size.size() - 1).url;
            } else {
                if (homeContentData.size() != 0 && homeContentData.get(position).image_size != null && homeContentData.get(position).image_size.size() != 0) {
                    thumbUrl = homeContentData.get(position).image_size.get(homeContentData.get(position).image_size.size() - 1).url;
                }
            }
        } else {
            if (homeContentData != null && homeContentData.size() != 0) {
                if (homeContentData.get(position).image_size != null && homeContentData.get(position).image_size.size() != 0) {
                    thumbUrl = homeContentData.get(position).image_size.get(homeContentData.get(position).image_size.size() - 1).url;
                }
            }
        }

        return thumbUrl;
    }

    /**
     * Uses the same large, medium, small order as getContentThumbUrl, but returns "" for null
     * data, a null or empty thumbs list, or a null first thumb.
     */
    public static String getHomeContentThumbUrl(HomeContentData data) {

        String url = "";

        if (data != null) {
            if (data.thumbs != null && data.thumbs.size() > 0) {
                if (data.thumbs.get(0).thumb != null) {
                    if (data.thumbs.get(0).thumb.large != null && !TextUtils.isEmpty(data.thumbs.get(0).thumb.large)) {
                        url = data.thumbs.get(0).thumb.large;
                    } else if (data.thumbs.get(0).thumb.medium != null && !TextUtils.isEmpty(data.thumbs.get(0).thumb.medium)) {
                        url = data.thumbs.get(0).thumb.medium;
                    } else if (data.thumbs.get(0).thumb.small != null && !TextUtils.isEmpty(data.thumbs.get(0).thumb.small)) {
                        url = data.thumbs.get(0).thumb.small;
                    }
                }
            }
        }
        return url;
    }

    /**
     * Returns the last image_size URL of the thumb at position, the same choice as
     * getLastImageUrl, or "" when that thumb has no sizes.
     */
    public static String getVerticalImageUrl(List<LayoutThumb> homeContentData, String vodCategory, int position, int showName) {
        String thumbUrl = "";

        if (showName == 1) {
            if (homeContentData.get(position).image_size != null && homeContentData.get(position).image_size.size() != 0) {
                thumbUrl = homeContentData.get(position).image_size.get(homeContentData.get(position).image_size.size() - 1).url;
            } else {
                thumbUrl = "";
            }

        } else {
            if (homeContentData != null && homeContentData.size() != 0) {
                if (homeContentData.get(position).image_size != null && homeContentData.get(position).image_size.size() != 0) {
                    thumbUrl = homeContentData.get(position).image_size.get(homeContentData.get(position).image_size.size() - 1).url;
                }
            }
        }

        return thumbUrl;
    }

    /**
     * Resolves a home item's card image from its layout and category. With isVod "1" it searches
     * groupInfo using showName 1; otherwise it searches the item's own layout_thumbs using
     * showName 0. It returns "" when no entry matches the layout.
     */
    public static String getHomeContentUrl(HomeContentData homeContentData, String cat_type, String categoryType, String layoutType, String isVod) {

        // continue_watching, language and Binge_it_all items are all resolved by the default rules
        // of getUrlForCategory.
        if (cat_type != null && !TextUtils.isEmpty(cat_type) && cat_type.equalsIgnoreCase("continue_watching")) {
            cat_type = "default";
        }

        if (cat_type != null && !TextUtils.isEmpty(cat_type) && cat_type.equalsIgnoreCase("language")) {
            cat_type = "default";
        }

        if (cat_type != null && !TextUtils.isEmpty(cat_type) && cat_type.equalsIgnoreCase("Binge_it_all")) {
            cat_type = "default";
        }

        String url = "";

        // In the VOD path global_thumb is checked first, on any platform; groupInfo.thumbs,
        // limited to android entries, is tried only when global_thumb is absent or has no match.
        if (isVod != null && !TextUtils.isEmpty(isVod) && isVod.equalsIgnoreCase("1")) {
            if (homeContentData.groupInfo != null && homeContentData.groupInfo.global_thumb != null && homeContentData.groupInfo.global_thumb.size() > 0) {
                String layouts = layoutType;
                // A circle request is mapped to square, so it matches a thumb entry whose layout
                // is square; layoutType must be non-null here.
                if (layoutType.equalsIgnoreCase("circle") || layoutType.equalsIgnoreCase("square")) layouts = "square";
                for (int i = 0; i < homeContentData.groupInfo.global_thumb.size(); i++) {
                    String layout = homeContentData.groupInfo.global_thumb.get(i).layout;
                    if (layout != null && !TextUtils.isEmpty(layout)) {
                        if (layout.equalsIgnoreCase(layouts)) {
                            return getUrlForCategory(homeContentData.groupInfo.global_thumb, layouts, cat_type, categoryType, i, 1);
                        }
                    }
                }
            }
            if (homeContentData.groupInfo != null && homeContentData.groupInfo.thumbs != null && homeContentData.groupInfo.thumbs.size() != 0) {
                String layouts = layoutType;
                if (layoutType.equalsIgnoreCase("circle") || layoutType.equalsIgnoreCase("square"))
                    layouts = "square";
                for (int i = 0; i < homeContentData.groupInfo.thumbs.size(); i++) {
                    if (homeContentData.groupInfo.thumbs.get(i) != null && homeContentData.groupInfo.thumbs.get(i).platform != null) {
                        if (!TextUtils.isEmpty(homeContentData.groupInfo.thumbs.get(i).platform) && homeContentData.groupInfo.thumbs.get(i).platform.equalsIgnoreCase("android")) {
                            String layout = homeContentData.groupInfo.thumbs.get(i).layout;
                            if (layout != null && !TextUtils.isEmpty(layout)) {
                                if (layout.equalsIgnoreCase(layouts)) {
                                    return getUrlForCategory(homeContentData.groupInfo.thumbs, layouts, cat_type, categoryType, i, 1);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // An empty or null layoutType on a feature_banner item defaults to rectangle_16x9.
            // cat_type must be non-null here, since it is compared without a check.
            if ((layoutType == null || TextUtils.isEmpty(layoutType)) && cat_type.equalsIgnoreCase("feature_banner"))
                layoutType = "rectangle_16x9";

            if (homeContentData.layout_thumbs != null && homeContentData.layout_thumbs.size() != 0) {
                String layouts = layoutType;
                // Genre items keep circle unchanged, so a genre circle needs a thumb whose layout
                // is circle; every other category treats circle as square.
                if (!"genre".equalsIgnoreCase(cat_type) && (layoutType.equalsIgnoreCase("circle") || layoutType.equalsIgnoreCase("square"))) {
                    layouts = "square";
                }
                for (int i = 0; i < homeContentData.layout_thumbs.size(); i++) {
                    if (homeContentData.layout_thumbs.get(i).layout != null && !TextUtils.isEmpty(homeContentData.layout_thumbs.get(i).layout)) {
                        if (homeContentData.layout_thumbs.get(i).layout.equalsIgnoreCase(layouts)) {
                            return getUrlForCategory(homeContentData.layout_thumbs, layouts, cat_type, categoryType, i, 0);
                        }
                    }
                }
            } else {
                // The plain thumbs are used only when layout_thumbs is null or empty; a non-empty
                // list with no matching layout returns "".
                return getHomeContentThumbUrl(homeContentData);
            }
        }

        return url;
    }

    /**
     * Switches on cat_type with exact, case-sensitive labels, unlike the equalsIgnoreCase checks
     * around it; an unmatched label returns "". i is the index of the thumb entry already chosen
     * by the caller.
     */
    public static String getUrlForCategory(List<LayoutThumb> homeContentData, String layoutType, String cat_type, String categoryType, int i, int showName) {
        String thumburl = "";
        switch (cat_type) {
            case "feature_banner":
                thumburl = getFeatureBannerImageUrl(homeContentData, categoryType, i, showName);
                break;
            case "continue_watching":
                thumburl = getLastImageUrl(homeContentData, categoryType, i, showName);
                break;
            case "genre":

                // Circle or square takes the first image, and every other layout takes the last;
                // for example, sizes [a, b, c] give a for square and c for rectangle_16x9.
                if (layoutType.equalsIgnoreCase("circle") || layoutType.equalsIgnoreCase("square")) {
                    thumburl = getFirstImageUrl(homeContentData, categoryType, i, showName);
                } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {
                    thumburl = getVerticalImageUrl(homeContentData, categoryType, i, showName);
                } else if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
                    thumburl = getLastImageUrl(homeContentData, categoryType, i, showName);
                } else {
                    thumburl = getLastImageUrl(homeContentData, categoryType, i, showName);
                }

                break;
            case "shows":
                // Shows also accept feature_banner as a layout, which takes the first image, like
                // the feature_banner category.
                if (layoutType.equalsIgnoreCase("feature_banner")) {
                    thumburl = getFeatureBannerImageUrl(homeContentData, categoryType, i, showName);
                } else if (layoutType.equalsIgnoreCase("circle") || layoutType.equalsIgnoreCase("square")) {
                    thumburl = getFirstImageUrl(homeContentData, categoryType, i, showName);
                } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {
                    thumburl = getVerticalImageUrl(homeContentData, categoryType, i, showName);
                } else if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
                    thumburl = getLastImageUrl(homeContentData, categoryType, i, showName);
                } else {
                    thumburl = getLastImageUrl(homeContentData, categoryType, i, showName);
                }

                break;
            case "default":

                if (layoutType.equalsIgnoreCase("circle") || layoutType.equalsIgnoreCase("square")) {
                    thumburl = getFirstImageUrl(homeContentData, categoryType, i, showName);
                } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {
                    thumburl = getVerticalImageUrl(homeContentData, categoryType, i, showName);
                } else if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
                    thumburl = getLastImageUrl(homeContentData, categoryType, i, showName);
                } else {
                    thumburl = getLastImageUrl(homeContentData, categoryType, i, showName);
                }
                break;
            case "list":

                if (layoutType.equalsIgnoreCase("circle") || layoutType.equalsIgnoreCase("square")) {
                    thumburl = getFirstImageUrl(homeContentData, categoryType, i, showName);
                } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {
                    thumburl = getVerticalImageUrl(homeContentData, categoryType, i, showName);
                } else if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
                    thumburl = getLastImageUrl(homeContentData, categoryType, i, showName);
                } else {
                    thumburl = getLastImageUrl(homeContentData, categoryType, i, showName);
                }
                break;
        }
        return thumburl;
    }

    /**
     * Copies the items of the first feature_banner category into a new list and removes that
     * category from the caller's list. Later calls on the same list no longer see it.
     */
    public ArrayList<HomeContentData> extractFeatureBannerContent(ArrayList<HomeCategory> homeContentTopArrayList) {

        ArrayList<HomeContentData> featuredSlider = new ArrayList<>();

        for (int i = 0; i < homeContentTopArrayList.size(); i++) {
            if (homeContentTopArrayList.get(i).category_type.equalsIgnoreCase("feature_banner")) {
                featuredSlider.addAll(homeContentTopArrayList.get(i).cat_cntn);
                // Removing the entry just before break keeps the index loop from stepping over the
                // shifted entries.
                homeContentTopArrayList.remove(i);
                break;
            }
        }

        return featuredSlider;
    }

    /**
     * Builds the genre strip by placing an ALL entry with id 101 before the genre items; for
     * example, [Drama, Comedy] becomes [ALL, Drama, Comedy]. The genre category is removed from
     * the caller's list.
     */
    public ArrayList<HomeContentData> extractGenreContentWithAll(ArrayList<HomeCategory> homeContentTopArrayList) {

        ArrayList<HomeContentData> genreContentData = new ArrayList<>();

        for (int i = 0; i < homeContentTopArrayList.size(); i++) {
            if (homeContentTopArrayList.get(i).category_type.equalsIgnoreCase("genre")) {
                HomeContentData data = new HomeContentData();
                data.id = "101";
                data.title = "ALL";
                genreContentData.add(data);
                genreContentData.addAll(homeContentTopArrayList.get(i).cat_cntn);
                homeContentTopArrayList.remove(i);
                break;
            }
        }

        return genreContentData;
    }

    /**
     * Only index 0 is checked, so the list must be non-empty. It returns the category's own
     * cat_cntn list, not a copy.
     */
    public ArrayList<HomeContentData> getFeatureBannerContent(ArrayList<HomeCategory> homeContentTopArrayList) {
        if (homeContentTopArrayList.get(0).category_type.equalsIgnoreCase("feature_banner")) return homeContentTopArrayList.get(0).cat_cntn;
        else return new ArrayList<>();
    }

    /**
     * When from is true and the first entry is a feature_banner, that entry is removed in place
     * and the same list is returned; for example, [banner, genre, shows] becomes [genre, shows].
     * The list must be non-empty on entry.
     */
    public ArrayList<HomeCategory> getCategoriesAfterBanner(ArrayList<HomeCategory> homeContentTopArrayList, boolean from) {
        if (homeContentTopArrayList.get(0).category_type.equalsIgnoreCase("feature_banner")) {
            if (from) homeContentTopArrayList.remove(0);
        }
        if (homeContentTopArrayList.size() > 0) return homeContentTopArrayList;
        else return new ArrayList<>();
    }

    /**
     * Applies the same banner removal, then copies the items of whichever category is now first;
     * for example, [banner, genre] with from true yields the genre items.
     */
    public ArrayList<HomeContentData> getFirstCategoryContent(ArrayList<HomeCategory> homeContentTopArrayList, boolean from) {
        if (homeContentTopArrayList.get(0).category_type.equalsIgnoreCase("feature_banner")) {
            if (from) homeContentTopArrayList.remove(0);
        }
        ArrayList<HomeContentData> firstCategoryData = new ArrayList<>();
        if (homeContentTopArrayList.size() > 0) {
            firstCategoryData.addAll(homeContentTopArrayList.get(0).cat_cntn);
            return firstCategoryData;
        } else return new ArrayList<>();
    }

    /**
     * Copies the first shows category's items but, unlike the banner and genre extractors, leaves
     * that category in the caller's list.
     */
    public ArrayList<HomeContentData> extractShowsContent(ArrayList<HomeCategory> homeContentTopArrayList) {
        ArrayList<HomeContentData> shows = new ArrayList<>();

        for (int i = 0; i < homeContentTopArrayList.size(); i++) {
            if (homeContentTopArrayList.get(i).category_type.equalsIgnoreCase("shows")) {
                shows.addAll(homeContentTopArrayList.get(i).cat_cntn);
                break;
            }
        }

        return shows;
    }
}
