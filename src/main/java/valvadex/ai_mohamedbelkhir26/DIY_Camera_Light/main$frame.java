/*
 * Routes each call made through one of main's ModuleMethods to main. The apply method for the
 * argument count switches on the method's selector, checks argument types with cast, and adapts
 * the result. Init thunks and theNullValue are static methods reached through the class, and every
 * other case goes through the $main field. Results that are not passed on become Values.empty,
 * booleans become Boolean.TRUE or Boolean.FALSE, and selectors not listed fall to ModuleBody's own
 * apply of that arity.
 */
package valvadex.ai_mohamedbelkhir26.DIY_Camera_Light;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The module frame of main. Every ModuleMethod that main's constructor creates applies through
 * it: each apply method switches on the method's selector and calls the method of main that the
 * selector stands for, with the number of arguments packed in the ModuleMethod.
 */
public class main$frame extends ModuleBody {
    /**
     * The screen whose instance methods the non-static selectors call; the static cases never read
     * it.
     */
    main $main;

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return main.theNullValue();
            case 19:
                // $define yields no result, so the frame returns Values.empty, Kawa's empty
                // multiple-value result.
                this.$main.$define();
                return Values.empty;
            case 20:
                return main.initScreenProperties();
            // From here the init selectors come in pairs for one component each: the InRepl
            // variant first, then the plain one.
            case 21:
                return main.initCanvas2InRepl();
            case 22:
                return main.initCanvas2();
            case 23:
                return main.initLabel1InRepl();
            case 24:
                return main.initLabel1();
            case 25:
                return main.initHorizontalArrangement1InRepl();
            case 26:
                return main.initHorizontalArrangement1();
            case 27:
                return main.initImage1InRepl();
            case 28:
                return main.initImage1();
            case 29:
                return main.initSlider1InRepl();
            case 30:
                return main.initSlider1();
            case 32:
                return main.initImage2InRepl();
            case 33:
                return main.initImage2();
            case 34:
                return main.initCanvas1InRepl();
            case 35:
                return main.initCanvas1();
            case 36:
                return main.initBall1InRepl();
            case 37:
                return main.initBall1();
            case 38:
                return main.initColorwheelInRepl();
            case 39:
                return main.initColorwheel();
            case 41:
                return main.initCanvas4InRepl();
            case 42:
                return main.initCanvas4();
            case 43:
                return main.initCanvas3InRepl();
            case 44:
                return main.initCanvas3();
            case 45:
                return main.initBluetoothCInRepl();
            case 46:
                return main.initBluetoothC();
            case 48:
                return main.initBluetoothDInRepl();
            case 49:
                return main.initBluetoothD();
            case 51:
                return main.initExitInRepl();
            case 52:
                return main.initExit();
            case 54:
                return main.initBluetoothListInRepl();
            case 55:
                return main.initBluetoothList();
            case 56:
                // The picker's AfterPicking handler takes no arguments but needs the screen, so
                // unlike its neighbours it goes through $main.
                return this.$main.BluetoothList$AfterPicking();
            case 57:
                return main.initClock1InRepl();
            case 58:
                return main.initClock1();
            case 59:
                return main.initDataStoreInRepl();
            case 60:
                return main.initDataStore();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(arg1);
            case 2:
                // onCreate returns nothing, so Values.empty is answered; a null Bundle passes cast
                // as null.
                this.$main.onCreate(cast(Bundle.class, arg1, "onCreate", 1));
                return Values.empty;
            case 3:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 5:
                // Selector 5 also appears in apply2 as the same lookup with a second argument. The
                // screen returns that argument when the symbol is unbound: looking up an unbound
                // symbol with "none" gives "none".
                return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1));
            case 7:
                // The boolean result is boxed to one of the two shared Boolean constants, since
                // apply1 must return an Object.
                return this.$main.isBoundInFormEnvironment(cast(Symbol.class, arg1, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                this.$main.sendError(arg1);
                return Values.empty;
            case 14:
                this.$main.processException(arg1);
                return Values.empty;
            case 31:
                return this.$main.Slider1$PositionChanged(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        // Two-argument procedures: environment setters, registry adders, the handler lookup by
        // component and event name, and the Touched handlers, which take the touch's x and y.
        switch (moduleMethod.selector) {
            case 4:
                this.$main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
                return Values.empty;
            case 5:
                return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
            case 8:
                this.$main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
                return Values.empty;
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(arg1, arg2);
            case 40:
                return this.$main.colorwheel$Touched(arg1, arg2);
            case 47:
                return this.$main.BluetoothC$Touched(arg1, arg2);
            case 50:
                return this.$main.BluetoothD$Touched(arg1, arg2);
            case 53:
                return this.$main.exit$Touched(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                // Both names reach dispatchEvent as strings through toString, and null stays null.
                // A fourth argument that is not an Object[] fails with WrongType at position 4.
                // The boolean result is boxed as in apply1.
                return this.$main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1), arg2 == null ? null : arg2.toString(),
                        arg3 == null ? null : arg3.toString(), cast(Object[].class, arg4, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // The third argument follows Scheme truth: only the Boolean.FALSE instance becomes
                // false, so null and Boolean.TRUE both become true.
                this.$main.dispatchGenericEvent(cast(Component.class, arg1, "dispatchGenericEvent", 1), arg2 == null ? null : arg2.toString(),
                        arg3 != Boolean.FALSE, cast(Object[].class, arg4, "dispatchGenericEvent", 4));
                return Values.empty;
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * The argument as the type the method takes; any other value raises WrongType reported
     * against the procedure and the argument's position.
     */
    private static <T> T cast(Class<T> type, Object value, String procedure, int argNo) {
        try {
            // Class.cast lets null through, so a null argument reaches main's method as null. Only
            // a non-null value of another type throws ClassCastException, which is rethrown as
            // WrongType carrying the procedure name, the position and the offending value.
            return type.cast(value);
        } catch (ClassCastException e) {
            throw new WrongType(e, procedure, argNo, value);
        }
    }
}
