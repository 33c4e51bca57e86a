/*
 * Defines a fixed set of navigation destinations as singletons. The static block creates
 * twenty-two distinct objects in OPTION_A through OPTION_V. The later fields give readable names
 * to those same objects, so several names can share one object and no alias creates anything new.
 */
package uk.co.taldavo.thehundred.common;

/**
 * The class carries no fields, so one instance differs from another only by identity; the object a
 * field holds is all the meaning that field has.
 */
public final class AddToCalendarAction extends NavigationEvent {
    public static final AddToCalendarAction OPTION_A;
    public static final AddToCalendarAction OPTION_B;
    public static final AddToCalendarAction OPTION_C;
    public static final AddToCalendarAction OPTION_D;
    public static final AddToCalendarAction OPTION_E;
    public static final AddToCalendarAction OPTION_F;
    public static final AddToCalendarAction OPTION_G;
    public static final AddToCalendarAction OPTION_H;
    public static final AddToCalendarAction OPTION_I;
    public static final AddToCalendarAction OPTION_J;
    public static final AddToCalendarAction OPTION_K;
    public static final AddToCalendarAction OPTION_L;
    public static final AddToCalendarAction OPTION_M;
    public static final AddToCalendarAction OPTION_N;
    public static final AddToCalendarAction OPTION_O;
    public static final AddToCalendarAction OPTION_P;
    public static final AddToCalendarAction OPTION_Q;
    public static final AddToCalendarAction OPTION_R;
    public static final AddToCalendarAction OPTION_S;
    public static final AddToCalendarAction OPTION_T;
    public static final AddToCalendarAction OPTION_U;
    public static final AddToCalendarAction OPTION_V;

    static {
        // Each new call produces a distinct object. Reusing the one local variable does not affect
        // that, because each OPTION field keeps the reference it was given.
        AddToCalendarAction instance = new AddToCalendarAction();
        OPTION_A = instance;
        instance = new AddToCalendarAction();
        OPTION_B = instance;
        instance = new AddToCalendarAction();
        OPTION_C = instance;
        instance = new AddToCalendarAction();
        OPTION_D = instance;
        instance = new AddToCalendarAction();
        OPTION_E = instance;
        instance = new AddToCalendarAction();
        OPTION_F = instance;
        instance = new AddToCalendarAction();
        OPTION_G = instance;
        instance = new AddToCalendarAction();
        OPTION_H = instance;
        instance = new AddToCalendarAction();
        OPTION_I = instance;
        instance = new AddToCalendarAction();
        OPTION_J = instance;
        instance = new AddToCalendarAction();
        OPTION_K = instance;
        instance = new AddToCalendarAction();
        OPTION_L = instance;
        instance = new AddToCalendarAction();
        OPTION_M = instance;
        instance = new AddToCalendarAction();
        OPTION_N = instance;
        instance = new AddToCalendarAction();
        OPTION_O = instance;
        instance = new AddToCalendarAction();
        OPTION_P = instance;
        instance = new AddToCalendarAction();
        OPTION_Q = instance;
        instance = new AddToCalendarAction();
        OPTION_R = instance;
        instance = new AddToCalendarAction();
        OPTION_S = instance;
        instance = new AddToCalendarAction();
        OPTION_T = instance;
        instance = new AddToCalendarAction();
        OPTION_U = instance;
        instance = new AddToCalendarAction();
        OPTION_V = instance;
    }

    // The names under which the screens post these destinations and MainNavigationHandler matches
    // them (by reference): one name per instance; DEFAULT, the main screen's first destination, is home.
    public static final AddToCalendarAction BACK = OPTION_A;
    /**
     * Static initializers run in textual order, so these aliases must follow the static block that
     * assigns the OPTION fields they read. Placed above it, they would read fields not yet
     * assigned.
     */
    public static final AddToCalendarAction HOME = OPTION_B;
    /**
     * DEFAULT is not a separate object but HOME itself, and so OPTION_B; a match against DEFAULT
     * also matches HOME.
     */
    public static final AddToCalendarAction DEFAULT = HOME;
    public static final AddToCalendarAction PLAY = OPTION_C;
    public static final AddToCalendarAction FIXTURES = OPTION_D;
    public static final AddToCalendarAction MORE = OPTION_E;
    public static final AddToCalendarAction TICKETS = OPTION_F;
    public static final AddToCalendarAction REDEEM = OPTION_G;
    public static final AddToCalendarAction NOTIFICATIONS = OPTION_H;
    /**
     * TEAM_SELECT is also reachable below under a More-row name.
     */
    public static final AddToCalendarAction TEAM_SELECT = OPTION_I;
    public static final AddToCalendarAction ONBOARDING = OPTION_J;
    public static final AddToCalendarAction VENUES = OPTION_K;
    public static final AddToCalendarAction POLLS = OPTION_L;
    public static final AddToCalendarAction FIXTURE_CALENDAR = OPTION_M;
    /**
     * The four website destinations are separate objects, OPTION_N through OPTION_Q, so each can
     * be matched apart from the others.
     */
    public static final AddToCalendarAction MENU_WEBSITE = OPTION_N;
    public static final AddToCalendarAction DYNAMOS_WEBSITE = OPTION_O;
    public static final AddToCalendarAction ALL_STARS_WEBSITE = OPTION_P;
    public static final AddToCalendarAction PROFILE_WEBSITE = OPTION_Q;
    public static final AddToCalendarAction SETTINGS = OPTION_R;
    public static final AddToCalendarAction SHOP = OPTION_S;
    public static final AddToCalendarAction DREAM11 = OPTION_T;
    /**
     * From BACK through LICENCES, each destination name maps to a different OPTION, A through U,
     * in order.
     */
    public static final AddToCalendarAction LICENCES = OPTION_U;

    // The More menu's rows post these (MoreClickListener, by row): the web links, settings, the
    // team choice, venues, the shop and the polls, each the destination of the same name above.
    public static final AddToCalendarAction MORE_ITEM_TWO = MENU_WEBSITE;
    public static final AddToCalendarAction MORE_ITEM_THREE = DYNAMOS_WEBSITE;
    public static final AddToCalendarAction MORE_ITEM_SIX = ALL_STARS_WEBSITE;
    public static final AddToCalendarAction MORE_ITEM_NINE = PROFILE_WEBSITE;
    /**
     * MORE_ITEM_TEN, SETTINGS and OPTION_R are one object, so a row posting it cannot be told
     * apart from any other sender of SETTINGS.
     */
    public static final AddToCalendarAction MORE_ITEM_TEN = SETTINGS;
    public static final AddToCalendarAction MORE_ITEM_ELEVEN = TEAM_SELECT;
    public static final AddToCalendarAction MORE_ITEM_FIFTEEN = VENUES;
    public static final AddToCalendarAction MORE_ITEM_SIXTEEN = SHOP;
    /**
     * The row numbers in these names skip values. Only the rows listed here have an alias, and
     * each one reuses an existing destination rather than adding a new one.
     */
    public static final AddToCalendarAction MORE_ITEM_SEVENTEEN = POLLS;
}
