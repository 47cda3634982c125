/*
 * Defines a flat table of named integer constants, reached as ResourceIds.Drawable.name, with no
 * methods and no state other than these fields. Each field is a static final int set from a
 * literal, so it is a compile-time constant. The values form one gap-free run from 2130837504 to
 * 2130837814, 311 constants in all, and they are assigned in ASCII order of the field names.
 * Because of that ordering, the number at the end of a name does not always show where its
 * constant falls in the run, as the per-family notes below trace.
 */
package com.evvemex.changer.funny;

/**
 * Declared final, so it cannot be subclassed. It declares no fields of its own and serves only as
 * the outer name for the nested Drawable class.
 */
public final class ResourceIds {
	/**
	 * Static nested class, so its constants are read without any instance of ResourceIds. Each
	 * field's value is exactly one more than the previous field's, and declaration order is ASCII
	 * name order. In that order the underscore sorts before lowercase letters, which is why bar_12
	 * at 2130837515 comes before barbas at 2130837516.
	 */
	public static final class Drawable {
		/**
		 * Zero-padded two-digit suffixes sort the same way as their numbers, so in this family the
		 * value is 2130837503 plus the suffix. For example, bar_01 gives 2130837504 and bar_12
		 * gives 2130837515. That offset holds only while no field sorts between these names.
		 */
		public static final int bar_01 = 2130837504;
		public static final int bar_02 = 2130837505;
		public static final int bar_03 = 2130837506;
		public static final int bar_04 = 2130837507;
		public static final int bar_05 = 2130837508;
		public static final int bar_06 = 2130837509;
		public static final int bar_07 = 2130837510;
		public static final int bar_08 = 2130837511;
		public static final int bar_09 = 2130837512;
		public static final int bar_10 = 2130837513;
		public static final int bar_11 = 2130837514;
		public static final int bar_12 = 2130837515;
		public static final int barbas = 2130837516;
		/**
		 * Unpadded suffixes sort as text, so this family runs 1, 10, 11, 12, then 2 through 9.
		 * bbar_1 is 2130837517, but bbar_2 is 2130837521, four higher, because bbar_10 to bbar_12
		 * sit between them. Mapping a number n to one of these values therefore needs a lookup,
		 * not a base plus n.
		 */
		public static final int bbar_1 = 2130837517;
		public static final int bbar_10 = 2130837518;
		public static final int bbar_11 = 2130837519;
		public static final int bbar_12 = 2130837520;
		public static final int bbar_2 = 2130837521;
		public static final int bbar_3 = 2130837522;
		public static final int bbar_4 = 2130837523;
		public static final int bbar_5 = 2130837524;
		public static final int bbar_6 = 2130837525;
		public static final int bbar_7 = 2130837526;
		public static final int bbar_8 = 2130837527;
		public static final int bbar_9 = 2130837528;
		/**
		 * Same text ordering as bbar_. bboc_1 is 2130837529, bboc_10 is the next value, and bboc_9
		 * lands last at 2130837540.
		 */
		public static final int bboc_1 = 2130837529;
		public static final int bboc_10 = 2130837530;
		public static final int bboc_11 = 2130837531;
		public static final int bboc_12 = 2130837532;
		public static final int bboc_2 = 2130837533;
		public static final int bboc_3 = 2130837534;
		public static final int bboc_4 = 2130837535;
		public static final int bboc_5 = 2130837536;
		public static final int bboc_6 = 2130837537;
		public static final int bboc_7 = 2130837538;
		public static final int bboc_8 = 2130837539;
		public static final int bboc_9 = 2130837540;
		/**
		 * Text-ordered like bbar_. bbuf_1 is 2130837541 and bbuf_2 is 2130837545.
		 */
		public static final int bbuf_1 = 2130837541;
		public static final int bbuf_10 = 2130837542;
		public static final int bbuf_11 = 2130837543;
		public static final int bbuf_12 = 2130837544;
		public static final int bbuf_2 = 2130837545;
		public static final int bbuf_3 = 2130837546;
		public static final int bbuf_4 = 2130837547;
		public static final int bbuf_5 = 2130837548;
		public static final int bbuf_6 = 2130837549;
		public static final int bbuf_7 = 2130837550;
		public static final int bbuf_8 = 2130837551;
		public static final int bbuf_9 = 2130837552;
		/**
		 * Padded family again, so boc_NN is 2130837552 plus NN. For example, boc_01 gives
		 * 2130837553 and boc_12 gives 2130837564.
		 */
		public static final int boc_01 = 2130837553;
		public static final int boc_02 = 2130837554;
		public static final int boc_03 = 2130837555;
		public static final int boc_04 = 2130837556;
		public static final int boc_05 = 2130837557;
		public static final int boc_06 = 2130837558;
		public static final int boc_07 = 2130837559;
		public static final int boc_08 = 2130837560;
		public static final int boc_09 = 2130837561;
		public static final int boc_10 = 2130837562;
		public static final int boc_11 = 2130837563;
		public static final int boc_12 = 2130837564;
		/**
		 * Sorts after boc_12 because the underscore comes before the letter a. It is followed by
		 * borrar_todo, since c sorts before r.
		 */
		public static final int bocas = 2130837565;
		public static final int borrar_todo = 2130837566;
		/**
		 * Digits sort before letters, so bt1_ through bt4_ come ahead of the btn_ entries. Within
		 * those two, operator sorts before pressed.
		 */
		public static final int bt1_cancel = 2130837567;
		public static final int bt2_izq = 2130837568;
		public static final int bt3_der = 2130837569;
		public static final int bt4_save = 2130837570;
		public static final int btn_crop_operator = 2130837571;
		public static final int btn_crop_pressed = 2130837572;
		/**
		 * Padded family, so buf_NN is 2130837572 plus NN, giving buf_01 2130837573 and buf_12
		 * 2130837584. bufandas follows at 2130837585.
		 */
		public static final int buf_01 = 2130837573;
		public static final int buf_02 = 2130837574;
		public static final int buf_03 = 2130837575;
		public static final int buf_04 = 2130837576;
		public static final int buf_05 = 2130837577;
		public static final int buf_06 = 2130837578;
		public static final int buf_07 = 2130837579;
		public static final int buf_08 = 2130837580;
		public static final int buf_09 = 2130837581;
		public static final int buf_10 = 2130837582;
		public static final int buf_11 = 2130837583;
		public static final int buf_12 = 2130837584;
		public static final int bufandas = 2130837585;
		/**
		 * height sorts before width, so these two take 2130837586 and 2130837587 in that order.
		 */
		public static final int camera_crop_height = 2130837586;
		public static final int camera_crop_width = 2130837587;
		/**
		 * Text-ordered family. ccej_1 is 2130837588, ccej_10 to ccej_12 follow, and ccej_2 is
		 * 2130837592.
		 */
		public static final int ccej_1 = 2130837588;
		public static final int ccej_10 = 2130837589;
		public static final int ccej_11 = 2130837590;
		public static final int ccej_12 = 2130837591;
		public static final int ccej_2 = 2130837592;
		public static final int ccej_3 = 2130837593;
		public static final int ccej_4 = 2130837594;
		public static final int ccej_5 = 2130837595;
		public static final int ccej_6 = 2130837596;
		public static final int ccej_7 = 2130837597;
		public static final int ccej_8 = 2130837598;
		public static final int ccej_9 = 2130837599;
		/**
		 * Padded family, so cej_NN is 2130837599 plus NN, giving cej_01 2130837600 and cej_12
		 * 2130837611.
		 */
		public static final int cej_01 = 2130837600;
		public static final int cej_02 = 2130837601;
		public static final int cej_03 = 2130837602;
		public static final int cej_04 = 2130837603;
		public static final int cej_05 = 2130837604;
		public static final int cej_06 = 2130837605;
		public static final int cej_07 = 2130837606;
		public static final int cej_08 = 2130837607;
		public static final int cej_09 = 2130837608;
		public static final int cej_10 = 2130837609;
		public static final int cej_11 = 2130837610;
		public static final int cej_12 = 2130837611;
		public static final int cejas = 2130837612;
		/**
		 * The com_facebook_ names all sort before the common_ names because the underscore
		 * precedes the letter m. That makes two separate contiguous blocks: 18 values from
		 * 2130837613 to 2130837630, then 26 from 2130837631 to 2130837656.
		 */
		public static final int com_facebook_button_background = 2130837613;
		public static final int com_facebook_button_icon = 2130837614;
		public static final int com_facebook_button_like_background = 2130837615;
		public static final int com_facebook_button_like_icon_selected = 2130837616;
		public static final int com_facebook_button_login_silver_background = 2130837617;
		public static final int com_facebook_button_send_background = 2130837618;
		public static final int com_facebook_button_send_icon = 2130837619;
		public static final int com_facebook_close = 2130837620;
		public static final int com_facebook_profile_picture_blank_portrait = 2130837621;
		public static final int com_facebook_profile_picture_blank_square = 2130837622;
		public static final int com_facebook_tooltip_black_background = 2130837623;
		public static final int com_facebook_tooltip_black_bottomnub = 2130837624;
		public static final int com_facebook_tooltip_black_topnub = 2130837625;
		public static final int com_facebook_tooltip_black_xout = 2130837626;
		public static final int com_facebook_tooltip_blue_background = 2130837627;
		public static final int com_facebook_tooltip_blue_bottomnub = 2130837628;
		public static final int com_facebook_tooltip_blue_topnub = 2130837629;
		public static final int com_facebook_tooltip_blue_xout = 2130837630;
		public static final int common_full_open_on_phone = 2130837631;
		public static final int common_ic_googleplayservices = 2130837632;
		/**
		 * Within common_signin_btn_, the 12 icon_ variants all come before the 12 text_ variants,
		 * and each group is ordered by the remaining words. As a result, a dark and light pair is
		 * not always adjacent: icon_dark is 2130837633 while icon_light is 2130837640.
		 */
		public static final int common_signin_btn_icon_dark = 2130837633;
		public static final int common_signin_btn_icon_disabled_dark = 2130837634;
		public static final int common_signin_btn_icon_disabled_focus_dark = 2130837635;
		public static final int common_signin_btn_icon_disabled_focus_light = 2130837636;
		public static final int common_signin_btn_icon_disabled_light = 2130837637;
		public static final int common_signin_btn_icon_focus_dark = 2130837638;
		public static final int common_signin_btn_icon_focus_light = 2130837639;
		public static final int common_signin_btn_icon_light = 2130837640;
		public static final int common_signin_btn_icon_normal_dark = 2130837641;
		public static final int common_signin_btn_icon_normal_light = 2130837642;
		public static final int common_signin_btn_icon_pressed_dark = 2130837643;
		public static final int common_signin_btn_icon_pressed_light = 2130837644;
		public static final int common_signin_btn_text_dark = 2130837645;
		public static final int common_signin_btn_text_disabled_dark = 2130837646;
		public static final int common_signin_btn_text_disabled_focus_dark = 2130837647;
		public static final int common_signin_btn_text_disabled_focus_light = 2130837648;
		public static final int common_signin_btn_text_disabled_light = 2130837649;
		public static final int common_signin_btn_text_focus_dark = 2130837650;
		public static final int common_signin_btn_text_focus_light = 2130837651;
		public static final int common_signin_btn_text_light = 2130837652;
		public static final int common_signin_btn_text_normal_dark = 2130837653;
		public static final int common_signin_btn_text_normal_light = 2130837654;
		public static final int common_signin_btn_text_pressed_dark = 2130837655;
		public static final int common_signin_btn_text_pressed_light = 2130837656;
		/**
		 * From here the single-name entries take values in the same ASCII order, interleaved with
		 * the families.
		 */
		public static final int deshacer = 2130837657;
		/**
		 * The fin_ entries come before finish because the underscore sorts before the letter i.
		 */
		public static final int fin_gallery = 2130837658;
		public static final int fin_home = 2130837659;
		public static final int fin_share = 2130837660;
		public static final int finish = 2130837661;
		public static final int flecha_der = 2130837662;
		public static final int flecha_izq = 2130837663;
		public static final int fondo = 2130837664;
		public static final int fondo_emergente = 2130837665;
		/**
		 * Padded family, so gaf_NN is 2130837665 plus NN, giving gaf_01 2130837666 and gaf_12
		 * 2130837677.
		 */
		public static final int gaf_01 = 2130837666;
		public static final int gaf_02 = 2130837667;
		public static final int gaf_03 = 2130837668;
		public static final int gaf_04 = 2130837669;
		public static final int gaf_05 = 2130837670;
		public static final int gaf_06 = 2130837671;
		public static final int gaf_07 = 2130837672;
		public static final int gaf_08 = 2130837673;
		public static final int gaf_09 = 2130837674;
		public static final int gaf_10 = 2130837675;
		public static final int gaf_11 = 2130837676;
		public static final int gaf_12 = 2130837677;
		public static final int gafas = 2130837678;
		/**
		 * The gal_ entries precede gallery because the underscore sorts before the letter l.
		 */
		public static final int gal_delete = 2130837679;
		public static final int gal_gallery = 2130837680;
		public static final int gal_marco = 2130837681;
		public static final int gal_share = 2130837682;
		public static final int gallery = 2130837683;
		/**
		 * Text-ordered family. ggaf_1 is 2130837684 and ggaf_2 is 2130837688.
		 */
		public static final int ggaf_1 = 2130837684;
		public static final int ggaf_10 = 2130837685;
		public static final int ggaf_11 = 2130837686;
		public static final int ggaf_12 = 2130837687;
		public static final int ggaf_2 = 2130837688;
		public static final int ggaf_3 = 2130837689;
		public static final int ggaf_4 = 2130837690;
		public static final int ggaf_5 = 2130837691;
		public static final int ggaf_6 = 2130837692;
		public static final int ggaf_7 = 2130837693;
		public static final int ggaf_8 = 2130837694;
		public static final int ggaf_9 = 2130837695;
		/**
		 * Only six entries here, so her_NN is 2130837695 plus NN, giving her_06 2130837701.
		 */
		public static final int her_01 = 2130837696;
		public static final int her_02 = 2130837697;
		public static final int her_03 = 2130837698;
		public static final int her_04 = 2130837699;
		public static final int her_05 = 2130837700;
		public static final int her_06 = 2130837701;
		public static final int heridas = 2130837702;
		/**
		 * With single-digit suffixes only, text order matches number order here. So hher_n is
		 * 2130837702 plus n: hher_1 gives 2130837703 and hher_6 gives 2130837708.
		 */
		public static final int hher_1 = 2130837703;
		public static final int hher_2 = 2130837704;
		public static final int hher_3 = 2130837705;
		public static final int hher_4 = 2130837706;
		public static final int hher_5 = 2130837707;
		public static final int hher_6 = 2130837708;
		/**
		 * All ic_ entries come before ico_app because the underscore sorts before the letter o.
		 */
		public static final int ic_close = 2130837709;
		public static final int ic_launcher = 2130837710;
		public static final int ic_plusone_medium_off_client = 2130837711;
		public static final int ic_plusone_small_off_client = 2130837712;
		public static final int ic_plusone_standard_off_client = 2130837713;
		public static final int ic_plusone_tall_off_client = 2130837714;
		public static final int ic_rotate_left = 2130837715;
		public static final int ic_rotate_right = 2130837716;
		public static final int ico_app = 2130837717;
		public static final int indicator_autocrop = 2130837718;
		public static final int logo = 2130837719;
		public static final int med_delete = 2130837720;
		public static final int med_share = 2130837721;
		public static final int messenger_bubble_large_blue = 2130837722;
		public static final int messenger_bubble_large_white = 2130837723;
		public static final int messenger_bubble_small_blue = 2130837724;
		public static final int messenger_bubble_small_white = 2130837725;
		public static final int messenger_button_blue_bg_round = 2130837726;
		public static final int messenger_button_blue_bg_selector = 2130837727;
		public static final int messenger_button_send_round_shadow = 2130837728;
		public static final int messenger_button_white_bg_round = 2130837729;
		public static final int messenger_button_white_bg_selector = 2130837730;
		/**
		 * Padded family, so oj_NN is 2130837730 plus NN, giving oj_01 2130837731 and oj_12
		 * 2130837742.
		 */
		public static final int oj_01 = 2130837731;
		public static final int oj_02 = 2130837732;
		public static final int oj_03 = 2130837733;
		public static final int oj_04 = 2130837734;
		public static final int oj_05 = 2130837735;
		public static final int oj_06 = 2130837736;
		public static final int oj_07 = 2130837737;
		public static final int oj_08 = 2130837738;
		public static final int oj_09 = 2130837739;
		public static final int oj_10 = 2130837740;
		public static final int oj_11 = 2130837741;
		public static final int oj_12 = 2130837742;
		public static final int ojos = 2130837743;
		/**
		 * Text-ordered family. ooj_1 is 2130837744 and ooj_2 is 2130837748.
		 */
		public static final int ooj_1 = 2130837744;
		public static final int ooj_10 = 2130837745;
		public static final int ooj_11 = 2130837746;
		public static final int ooj_12 = 2130837747;
		public static final int ooj_2 = 2130837748;
		public static final int ooj_3 = 2130837749;
		public static final int ooj_4 = 2130837750;
		public static final int ooj_5 = 2130837751;
		public static final int ooj_6 = 2130837752;
		public static final int ooj_7 = 2130837753;
		public static final int ooj_8 = 2130837754;
		public static final int ooj_9 = 2130837755;
		/**
		 * Padded family, so pel_NN is 2130837755 plus NN, giving pel_12 2130837767. pelo follows
		 * at 2130837768.
		 */
		public static final int pel_01 = 2130837756;
		public static final int pel_02 = 2130837757;
		public static final int pel_03 = 2130837758;
		public static final int pel_04 = 2130837759;
		public static final int pel_05 = 2130837760;
		public static final int pel_06 = 2130837761;
		public static final int pel_07 = 2130837762;
		public static final int pel_08 = 2130837763;
		public static final int pel_09 = 2130837764;
		public static final int pel_10 = 2130837765;
		public static final int pel_11 = 2130837766;
		public static final int pel_12 = 2130837767;
		public static final int pelo = 2130837768;
		/**
		 * Sits between pelo and the ppel_ family because o sorts before p.
		 */
		public static final int powered_by_google_dark = 2130837769;
		public static final int powered_by_google_light = 2130837770;
		/**
		 * Text-ordered family. ppel_1 is 2130837771 and ppel_9 is 2130837782.
		 */
		public static final int ppel_1 = 2130837771;
		public static final int ppel_10 = 2130837772;
		public static final int ppel_11 = 2130837773;
		public static final int ppel_12 = 2130837774;
		public static final int ppel_2 = 2130837775;
		public static final int ppel_3 = 2130837776;
		public static final int ppel_4 = 2130837777;
		public static final int ppel_5 = 2130837778;
		public static final int ppel_6 = 2130837779;
		public static final int ppel_7 = 2130837780;
		public static final int ppel_8 = 2130837781;
		public static final int ppel_9 = 2130837782;
		public static final int remember = 2130837783;
		public static final int selector_crop_button = 2130837784;
		/**
		 * Padded family, so som_NN is 2130837784 plus NN, giving som_01 2130837785 and som_12
		 * 2130837796.
		 */
		public static final int som_01 = 2130837785;
		public static final int som_02 = 2130837786;
		public static final int som_03 = 2130837787;
		public static final int som_04 = 2130837788;
		public static final int som_05 = 2130837789;
		public static final int som_06 = 2130837790;
		public static final int som_07 = 2130837791;
		public static final int som_08 = 2130837792;
		public static final int som_09 = 2130837793;
		public static final int som_10 = 2130837794;
		public static final int som_11 = 2130837795;
		public static final int som_12 = 2130837796;
		public static final int sombreros = 2130837797;
		/**
		 * Text-ordered family. ssom_1 is 2130837798 and ssom_9 closes the family at 2130837809.
		 */
		public static final int ssom_1 = 2130837798;
		public static final int ssom_10 = 2130837799;
		public static final int ssom_11 = 2130837800;
		public static final int ssom_12 = 2130837801;
		public static final int ssom_2 = 2130837802;
		public static final int ssom_3 = 2130837803;
		public static final int ssom_4 = 2130837804;
		public static final int ssom_5 = 2130837805;
		public static final int ssom_6 = 2130837806;
		public static final int ssom_7 = 2130837807;
		public static final int ssom_8 = 2130837808;
		public static final int ssom_9 = 2130837809;
		/**
		 * stars comes before start because s sorts before t in the fifth character.
		 */
		public static final int stars = 2130837810;
		public static final int start = 2130837811;
		public static final int take_a_picture = 2130837812;
		public static final int vacido = 2130837813;
		/**
		 * Last value of the run: 2130837504 plus 310. Since every field is a compile-time
		 * constant, Java copies its value into each class that reads it at compile time. Changing
		 * any value here therefore takes effect only in classes recompiled afterwards, and the
		 * rest keep the old number.
		 */
		public static final int ventana = 2130837814;
	}
}
