/*
 * Static helpers for content and playback screens. They cover saving a bitmap as a JPEG in
 * app-private storage, converting time strings to seconds or labels, mapping age ratings to labels
 * and parental-control decisions, building a repeating ad schedule, and labelling video quality
 * entries. The methods share no fields, but several read app-wide state through AppUtils and
 * UserSessionStore. daysToSeconds, formatDuration and parseTimeToSeconds let NumberFormatException
 * escape on non-numeric parts. parseMinutesSeconds instead catches it and returns 0.
 */
package com.lanvevan.alu.uttils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanvevan.alu.adapter.ContentLandscapeAdapter;
import com.lanvevan.alu.model.model.VideoQualityModel;
import com.lanvevan.alu.model.model.controller.AppControllerResponse;
import com.lanvevan.alu.model.model.customad.CustomAdBannerModel;
import com.lanvevan.alu.model.model.home3.HomeContentData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Utils {
    public static File saveBitmapToFile(Context context,Bitmap bmp) {
        if(bmp != null) {

            try {

                // The bitmap is compressed to JPEG at quality 100 in memory first, so the file is
                // opened only after encoding has produced the bytes.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream(0);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                byte[] byteArray = bytes.toByteArray();
                bytes.flush();
                bytes.close();

                String filename = generateImageFileName();
                // MODE_PRIVATE writes into the app's files directory, which is why the returned
                // File is built from getFilesDir() and the same filename.
                FileOutputStream fileOutputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
                try {
                    fileOutputStream.write(byteArray);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }


                return new File(context.getFilesDir().getAbsolutePath() , filename);

            } catch (IOException e) {
                // Any IOException from encoding or writing gives null, the same result as passing
                // a null bitmap.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
    /**
     * Expects an "MM:SS" string, with digits at indexes 0-1 and 3-4. The branches differ only in
     * whether a leading zero is dropped before parsing. For example, "05:07" gives 5*60+7 = 307
     * and "10:05" gives 600+5 = 605. Input that is too short or contains non-digits prints ERROR
     * and returns 0.
     */
    public static int parseMinutesSeconds(String time){
        int seconds = 0;
        try {
            if(time.charAt(0) == '0' && time.charAt(3) == '0'){
                seconds = Integer.parseInt(String.valueOf(time.charAt(1))) * 60 +
                        Integer.parseInt(String.valueOf(time.charAt(4)));
            }else if(time.charAt(0) != '0' && time.charAt(3) == '0'){
                seconds = Integer.parseInt(String.valueOf(time.charAt(0)) + String.valueOf(time.charAt(1)))*60 +
                        Integer.parseInt(String.valueOf(time.charAt(4)));
            }else if(time.charAt(0) == '0' && time.charAt(3) != '0'){
                seconds = Integer.parseInt(String.valueOf(time.charAt(1)))*60 +
                        Integer.parseInt(String.valueOf(time.charAt(3)) + String.valueOf(time.charAt(4)));
            }else if(time.charAt(0) != '0' && time.charAt(3) != '0') {
                seconds = Integer.parseInt(String.valueOf(time.charAt(0)) + String.valueOf(time.charAt(1)))*60 +
                        Integer.parseInt(String.valueOf(time.charAt(3)) + String.valueOf(time.charAt(4)));
            }else{
                System.err.println("ERROR");
            }
        } catch (Exception e) {
            System.err.println("ERROR");

        }
        return seconds;
    }

    /**
     * Removes the first entry whose id matches contentId, ignoring case, and changes the caller's
     * list in place. Later duplicates stay. An empty list or no match leaves the list unchanged.
     */
    public static void removeContentById(ArrayList<HomeContentData> contentModels, String contentId, ContentLandscapeAdapter watchListContentAdapter) {
        if(contentModels.size()>0) {
            for (int i = 0; i < contentModels.size(); i++) {
                if (contentModels.get(i).id.equalsIgnoreCase(contentId)) {
                    contentModels.remove(contentModels.get(i));
                    break;
                }
            }
        }
    }
    /**
     * "999" maps to "U", "-1" maps to "A", and "5" through "18" map to "U/A N+". Any other
     * non-empty value, for example "3" or "21", falls through to "U".
     */
    public static String getAgeRatingLabel(String age){
        if(age==null || TextUtils.isEmpty(age)) return "";
        else if(age.equalsIgnoreCase("999")) return "U";
        else if(age.equalsIgnoreCase("-1")) return "A";
        else if(age.equalsIgnoreCase("18")) return "U/A 18+";
        else if(age.equalsIgnoreCase("17")) return "U/A 17+";
        else if(age.equalsIgnoreCase("16")) return "U/A 16+";
        else if(age.equalsIgnoreCase("15")) return "U/A 15+";
        else if(age.equalsIgnoreCase("14")) return "U/A 14+";
        else if(age.equalsIgnoreCase("13")) return "U/A 13+";
        else if(age.equalsIgnoreCase("12")) return "U/A 12+";
        else if(age.equalsIgnoreCase("11")) return "U/A 11+";
        else if(age.equalsIgnoreCase("10")) return "U/A 10+";
        else if(age.equalsIgnoreCase("9")) return "U/A 9+";
        else if(age.equalsIgnoreCase("8")) return "U/A 8+";
        else if(age.equalsIgnoreCase("7")) return "U/A 7+";
        else if(age.equalsIgnoreCase("6")) return "U/A 6+";
        else if(age.equalsIgnoreCase("5")) return "U/A 5+";
        else return "U";
    }

    public static String wrapInColorFont(String text, String color) {
        // The colour is inserted unquoted. For example, text "Hi" with color "#FF0000" gives <font
        // color=#FF0000>Hi</font>.
        text = "<font color=" + color + ">" + text + "</font>";
        return text;
    }
    public static String generateImageFileName() {
        Random rn = new Random();
        // The value ranges from 65 to 144 and is appended after the second-resolution timestamp,
        // so two names made in the same second differ only by this value.
        int val = rn.nextInt(80) + 65;
        String imgFileName = "IMG_" + new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.ENGLISH).format(new Date()) + val + "_";
        imgFileName += ".png";
        return imgFileName;
    }

    public static boolean isRePlayEnabled(String isContentRePlayStatus){
        // True only for the exact string "1". Null, empty and every other value give false.
        if(isContentRePlayStatus !=null && !TextUtils.isEmpty(isContentRePlayStatus) && isContentRePlayStatus.equalsIgnoreCase("1"))
             return true;
        else return false;
    }
    public static int daysToSeconds(String noOfDays){
        if(noOfDays !=null && !TextUtils.isEmpty(noOfDays) && !noOfDays.equalsIgnoreCase("0")){
            // For example, "2" gives 2*86400 = 172800. Non-numeric input throws, and a day count
            // above about 24855 overflows int.
            return Integer.parseInt(noOfDays)*24*60*60;
        }else{
            return 0;
        }
    }

    public static String formatDuration(String duration) {
        if(duration==null || duration.isEmpty()) return null;
        // The number of parts picks the format. "1:05:00" gives "1Hrs:5Min" and "0:45:00" gives
        // "45Min". With two parts the first part is read as minutes, so "12:30" gives "12Min". A
        // single part is seconds, so "40" gives "40Sec".
        String[] s = duration.split(":");
        if(s.length>2) {
            int h = Integer.parseInt(s[0].trim());
            int m = Integer.parseInt(s[1].trim());
            if(h>0) return h+"Hrs:"+m+"Min";
            else return m+"Min";
        }else if(s.length>1) {
            int m = Integer.parseInt(s[0].trim());
            return m+"Min";
        }else if(s.length>0) {
            int sec = Integer.parseInt(s[0].trim());
            return sec+"Sec";
        }else return null;
    }

    public static int parseTimeToSeconds(String initAdsTime) {
        if(initAdsTime == null || TextUtils.isEmpty(initAdsTime)){
            return 0;
        }
        // Accepts H:M:S, M:S or S. For example, "1:02:03" gives 3600+120+3 = 3723 and "02:03"
        // gives 123. Parts are not trimmed, so spaces make parseInt throw.
        String[] time = initAdsTime.split(":");
        int hours = 0;
        int minutes = 0;
        int seconds = 0;

        if (time.length > 2) {
            hours = Integer.parseInt(time[0]);
            minutes = Integer.parseInt(time[1]);
            seconds = Integer.parseInt(time[2]);
        } else if (time.length > 1) {
            minutes = Integer.parseInt(time[0]);
            seconds = Integer.parseInt(time[1]);
        } else {
            seconds =  Integer.parseInt(time[0]);
        }
        return hours * 60 * 60 + minutes * 60 + seconds;
    }

    /**
     * Builds totalTagAds entries by cycling through adsData in order, with j wrapping to 0, and
     * copies the display fields into new AdData objects. With an empty adsData and a positive
     * totalTagAds, get(0) throws. A count of 0 returns an empty list.
     */
    public static ArrayList<CustomAdBannerModel.AdData> createAdSchedule(Context mContext,ArrayList<CustomAdBannerModel.AdData> adsData,int totalTagAds) {
        ArrayList<CustomAdBannerModel.AdData> schedule = new ArrayList<>();
        AppControllerResponse appControllerResponse= AppUtils.getAppControllerResponse(mContext);
        Tracer.trace("ALEX SIZE:::::::::::::::::::::",""+totalTagAds);
        for (int i = 0, j = 0; i < (totalTagAds); i++) {
            if (j == adsData.size()) {
                j = 0;
            }
            if (i == 0) {
                CustomAdBannerModel.AdData data = new CustomAdBannerModel.AdData();
                data.title = adsData.get(j).title;
                data.campaign_type = adsData.get(j).campaign_type;
                // The first cue time comes from the initial-ads setting of the first player
                // entry's custom-ads configuration.
                data.cueTimeTime = appControllerResponse.getPlayer().get(0).getCustomAdsDataModel().getInitAdsTime();
                data.device = adsData.get(j).device;
                data.img_url = adsData.get(j).img_url;
                data.source_type = adsData.get(j).source_type;
                data.share_url = adsData.get(j).share_url;
                schedule.add(data);
            } else {
                CustomAdBannerModel.AdData data = new CustomAdBannerModel.AdData();
                data.title = adsData.get(j).title;
                data.campaign_type = adsData.get(j).campaign_type;
                // Each later cue is built from the previous entry's cueTimeTime combined with 60
                // times the configured cue-point time, so the entries must be added in index
                // order.
                data.cueTimeTime =  schedule.get(i-1).cueTimeTime + (60 * appControllerResponse.getPlayer().get(0).getCustomAdsDataModel().getQuePointAdsTime());
                data.device = adsData.get(j).device;
                data.img_url = adsData.get(j).img_url;
                data.source_type = adsData.get(j).source_type;
                data.share_url = adsData.get(j).share_url;
                schedule.add(data);
            }
            Tracer.trace("ALEX GAP:::",""+schedule.get(i).source_type);
            j++;
        }
        return schedule;
    }

    /**
     * Titles each entry from its height. Heights other than 1080 and 720 get "<height>p". For 1080
     * and 720, "pH" or "pL" is chosen by comparing the entry's bitrate with a neighbour's. The
     * outer loop repeats the labelling over a shrinking prefix. The list is changed in place and
     * also returned.
     */
    public static ArrayList<VideoQualityModel> labelVideoQualities(ArrayList<VideoQualityModel> videoQualityArrayList)
    {
        int size = videoQualityArrayList.size();
        for(int i=0;i<size;i++)
        {
            for(int j=0;j<size-i;j++)
            {
                // If the next entry is taller, the bitrate is compared with the previous entry,
                // and at index 0 that is the entry itself. Otherwise it is compared with the next
                // entry. Example with [720@1000, 1080@3000, 1080@5000]: the result is "720pL",
                // then "1080pL" because 3000 is not above 5000, then "1080pH" because the last
                // entry falls back to index 1 and 5000 is above 3000.
                if(videoQualityArrayList.get(j).height == 1080 ){
                    int nxt = j+1;
                    // At the last index the neighbour becomes the previous entry (itself in a one-entry list).
                    if(nxt > videoQualityArrayList.size()-1) nxt = Math.max(nxt - 2, 0);
                    if(videoQualityArrayList.get(nxt).height > videoQualityArrayList.get(j).height) {
                        if (videoQualityArrayList.get(j).bitrate > videoQualityArrayList.get(Math.max(j - 1, 0)).bitrate) {
                            videoQualityArrayList.get(j).title = videoQualityArrayList.get(j).height + "pH";
                        } else {
                            videoQualityArrayList.get(j).title = videoQualityArrayList.get(j).height + "pL";
                        }
                    } else {
                        if (videoQualityArrayList.get(j).bitrate  > videoQualityArrayList.get(nxt).bitrate) {
                            videoQualityArrayList.get(j).title = videoQualityArrayList.get(j).height + "pH";
                        } else {
                            videoQualityArrayList.get(j).title = videoQualityArrayList.get(j).height + "pL";
                        }
                    }
                }
                else if(videoQualityArrayList.get(j).height == 720 ){
                    int nxt = j+1;
                    // The last index falls back only one step, to itself, so a trailing 720
                    // compares its bitrate with itself and gets "pL".
                    if(nxt > videoQualityArrayList.size()-1) nxt -= 1;
                    if (videoQualityArrayList.get(nxt).height > videoQualityArrayList.get(j).height) {
                        if (videoQualityArrayList.get(j).bitrate > videoQualityArrayList.get(Math.max(j - 1, 0)).bitrate) {
                            videoQualityArrayList.get(j).title = videoQualityArrayList.get(j).height + "pH";
                        } else {
                            videoQualityArrayList.get(j).title = videoQualityArrayList.get(j).height + "pL";
                        }
                    } else {
                        if (videoQualityArrayList.get(j).bitrate > videoQualityArrayList.get(nxt).bitrate) {
                            videoQualityArrayList.get(j).title = videoQualityArrayList.get(j).height + "pH";
                        } else {
                            videoQualityArrayList.get(j).title = videoQualityArrayList.get(j).height + "pL";
                        }
                    }
                }
                else
                {
                    videoQualityArrayList.get(j).title = videoQualityArrayList.get(j).height+"p";
                }
            }
        }
        return videoQualityArrayList;
    }

    /**
     * Only "-1" and "18" count as adult. "999", "16" and every other value give false. A null
     * argument throws NullPointerException.
     */
    public static boolean isAdultRating(String ageGroup) {
        if(ageGroup.equalsIgnoreCase("999")) return false;
        else if(ageGroup.equalsIgnoreCase("-1")) return true;
        else if(ageGroup.equalsIgnoreCase("18")) return true;
        else if(ageGroup.equalsIgnoreCase("16")) return false;
        else return false;
    }

    /**
     * Returns false whenever parental control is off. When it is on, checks run in this order: age
     * 999 is refused under a positive level, level -1 allows, level 999 refuses, age -1 allows,
     * and otherwise the content age must be at least the level. For example, level 13 allows "16"
     * but refuses "7". Unparsable ages become 0 and pass only when the level is 0 or less.
     */
    public static boolean isAgeAllowed(Context mContext,String ageTxt) {
        int restrictionAge=new UserSessionStore(mContext).getParentalRestrictionLevel();
        int age=ScreenUtils.parseAgeGroup(ageTxt);
        if(new UserSessionStore(mContext).getIsParentalControlEnabled()){
            if((age==999) & (restrictionAge>0)){
                return false;
            }else if(restrictionAge==-1) {
                return true;
            }else if(restrictionAge==999) {
                return false;
            }
            else if(age==-1){
                return true;
            }else if(age>=restrictionAge){
                return true;
            }
            else{
                return false;
            }
        }
        return false;

    }
}
