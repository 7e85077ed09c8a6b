/*
 * Defines a fixed table of named int values, one public static final field per entry, for other
 * code to read by name. Every field except payu_merchant_logo is initialized with a constant
 * expression, so javac copies its value into each class that reads it. payu_merchant_logo is a
 * blank final set in the static block, so reads of it go through the field at run time. No method
 * or call order is involved: the class has no instance members and, being final, cannot be
 * subclassed.
 */
package com.payu.base;

// RESOURCE
public final class DrawableResources {
    /**
     * From here through abc_vector_test the values rise by exactly one per field. An entry
     * inserted in the middle of this run would therefore take its neighbour's value unless every
     * later one moves up too. These are constant variables, so an edit here reaches other classes
     * only once those classes are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230763;
    public static final int abc_action_bar_item_background_material = 2131230764;
    public static final int abc_btn_borderless_material = 2131230765;
    public static final int abc_btn_check_material = 2131230766;
    public static final int abc_btn_check_material_anim = 2131230767;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230768;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230769;
    public static final int abc_btn_colored_material = 2131230770;
    public static final int abc_btn_default_mtrl_shape = 2131230771;
    public static final int abc_btn_radio_material = 2131230772;
    public static final int abc_btn_radio_material_anim = 2131230773;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230774;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230775;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230776;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230777;
    public static final int abc_cab_background_internal_bg = 2131230778;
    public static final int abc_cab_background_top_material = 2131230779;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230780;
    public static final int abc_control_background_material = 2131230781;
    public static final int abc_dialog_material_background = 2131230782;
    public static final int abc_edit_text_material = 2131230783;
    public static final int abc_ic_ab_back_material = 2131230784;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230785;
    public static final int abc_ic_clear_material = 2131230786;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230787;
    public static final int abc_ic_go_search_api_material = 2131230788;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230789;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230790;
    public static final int abc_ic_menu_overflow_material = 2131230791;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230792;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230793;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230794;
    public static final int abc_ic_search_api_material = 2131230795;
    public static final int abc_ic_voice_search_api_material = 2131230796;
    public static final int abc_item_background_holo_dark = 2131230797;
    public static final int abc_item_background_holo_light = 2131230798;
    public static final int abc_list_divider_material = 2131230799;
    public static final int abc_list_divider_mtrl_alpha = 2131230800;
    public static final int abc_list_focused_holo = 2131230801;
    public static final int abc_list_longpressed_holo = 2131230802;
    public static final int abc_list_pressed_holo_dark = 2131230803;
    public static final int abc_list_pressed_holo_light = 2131230804;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230805;
    public static final int abc_list_selector_background_transition_holo_light = 2131230806;
    public static final int abc_list_selector_disabled_holo_dark = 2131230807;
    public static final int abc_list_selector_disabled_holo_light = 2131230808;
    public static final int abc_list_selector_holo_dark = 2131230809;
    public static final int abc_list_selector_holo_light = 2131230810;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230811;
    public static final int abc_popup_background_mtrl_mult = 2131230812;
    public static final int abc_ratingbar_indicator_material = 2131230813;
    public static final int abc_ratingbar_material = 2131230814;
    public static final int abc_ratingbar_small_material = 2131230815;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230816;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230817;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230818;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230819;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230820;
    public static final int abc_seekbar_thumb_material = 2131230821;
    public static final int abc_seekbar_tick_mark_material = 2131230822;
    public static final int abc_seekbar_track_material = 2131230823;
    public static final int abc_spinner_mtrl_am_alpha = 2131230824;
    public static final int abc_spinner_textfield_background_material = 2131230825;
    public static final int abc_star_black_48dp = 2131230826;
    public static final int abc_star_half_black_48dp = 2131230827;
    public static final int abc_switch_thumb_material = 2131230828;
    public static final int abc_switch_track_mtrl_alpha = 2131230829;
    public static final int abc_tab_indicator_material = 2131230830;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230831;
    public static final int abc_text_cursor_material = 2131230832;
    public static final int abc_text_select_handle_left_mtrl = 2131230833;
    public static final int abc_text_select_handle_middle_mtrl = 2131230834;
    public static final int abc_text_select_handle_right_mtrl = 2131230835;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230838;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230839;
    public static final int abc_textfield_search_material = 2131230840;
    public static final int abc_vector_test = 2131230841;
    /**
     * The sequence jumps here, from 2131230841 to 2131230924, and then again rises by one through
     * btn_radio_on_to_off_mtrl_animation. The values need not be contiguous, only distinct from
     * each other.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230924;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230925;
    public static final int btn_checkbox_unchecked_mtrl = 2131230926;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230927;
    public static final int btn_radio_off_mtrl = 2131230928;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230929;
    public static final int btn_radio_on_mtrl = 2131230930;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230931;
    /**
     * This group skips some steps, for example from 2131231818 to 2131231820 and from 2131231826
     * to 2131231828. Neighbouring fields here can therefore differ by one or by two.
     */
    public static final int notification_action_background = 2131231818;
    public static final int notification_bg = 2131231820;
    public static final int notification_bg_low = 2131231821;
    public static final int notification_bg_low_normal = 2131231822;
    public static final int notification_bg_low_pressed = 2131231823;
    public static final int notification_bg_normal = 2131231824;
    public static final int notification_bg_normal_pressed = 2131231825;
    public static final int notification_icon_background = 2131231826;
    public static final int notification_template_icon_bg = 2131231828;
    public static final int notification_template_icon_low_bg = 2131231829;
    public static final int notification_tile_bg = 2131231830;
    public static final int notify_panel_notification_icon_bg = 2131231831;
    /**
     * Declared without an initializer, which makes it a blank final that Java requires the static
     * block to assign exactly once. It is not a constant expression, so other code cannot use it
     * as a switch case label or in other constant contexts. Its value, 2131231954, breaks the
     * ascending order of the declarations around it, falling between
     * notify_panel_notification_icon_bg and tooltip_frame_dark.
     */
    public static final int payu_merchant_logo;
    /**
     * The last two values continue upward from 2131232153, so no two fields in the class share a
     * value.
     */
    public static final int tooltip_frame_dark = 2131232153;
    public static final int tooltip_frame_light = 2131232154;

    // Assigned at class load, so the value is not inlined as a compile-time constant
    static {
        // Runs once, when the class is initialized, which happens the first time code reads this
        // field. Reads of the other fields are inlined into the reading class and do not trigger
        // that initialization.
        payu_merchant_logo = 2131231954;
    }
}
