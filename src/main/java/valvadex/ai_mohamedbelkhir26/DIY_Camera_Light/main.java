/*
 * Defines one App Inventor screen that works as a Bluetooth remote: a slider labelled Brightness
 * sends its rounded position as text, touching a color wheel picture sends the touched pixel's r,
 * g and b values, and two stacked sprites connect or disconnect a BluetoothClient through a hidden
 * ListPicker. Startup has two phases: run() either hands each component, handler and property
 * straight to the runtime when the REPL flag is set, or queues them in cons-built lists. $define()
 * then replays those lists in creation order to build components, fill the form environment and
 * run init thunks. The form environment maps symbols such as Canvas1 or Slider1$PositionChanged to
 * component objects and handler procedures, and dispatchEvent resolves each incoming event through
 * it. Every handler reads and writes component state only through runtime property and method
 * calls keyed by the symbols built in the static block.
 */
package valvadex.ai_mohamedbelkhir26.DIY_Camera_Light;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Ball;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * App Inventor screen "main": builds its components and dispatches their events.
 */
public class main extends Form implements Runnable {
    /**
     * Paired with *the-null-value* by addToGlobalVars in $define, so that global variable gets
     * whatever this zero-argument procedure yields, evaluated after all queued components exist.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Zero-argument init procedures built in the constructor. run() queues each non-Repl one with
     * addToComponents for $define to apply later, and passes each Repl one to
     * runtime.addComponentWithinRepl instead.
     */
    static ModuleMethod image1Init = null;
    static ModuleMethod slider1ReplInit = null;
    static ModuleMethod slider1Init = null;
    static ModuleMethod image2ReplInit = null;
    static ModuleMethod image2Init = null;
    static ModuleMethod canvas1ReplInit = null;
    static ModuleMethod canvas1Init = null;
    static ModuleMethod ball1ReplInit = null;
    static ModuleMethod ball1Init = null;
    static ModuleMethod colorwheelReplInit = null;
    /**
     * Wrapped in a Promise by run() outside the REPL; $define forces that Promise before it
     * creates any component, so screen properties are set ahead of component construction.
     */
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod colorwheelInit = null;
    static ModuleMethod canvas4ReplInit = null;
    static ModuleMethod canvas4Init = null;
    static ModuleMethod canvas3ReplInit = null;
    static ModuleMethod canvas3Init = null;
    static ModuleMethod bluetoothCReplInit = null;
    static ModuleMethod bluetoothCInit = null;
    static ModuleMethod bluetoothDReplInit = null;
    static ModuleMethod bluetoothDInit = null;
    static ModuleMethod exitReplInit = null;
    static ModuleMethod canvas2ReplInit = null;
    static ModuleMethod exitInit = null;
    static ModuleMethod bluetoothListReplInit = null;
    static ModuleMethod bluetoothListInit = null;
    static ModuleMethod clock1ReplInit = null;
    static ModuleMethod clock1Init = null;
    static ModuleMethod dataStoreReplInit = null;
    static ModuleMethod dataStoreInit = null;
    static ModuleMethod canvas2Init = null;
    static ModuleMethod label1ReplInit = null;
    static ModuleMethod label1Init = null;
    static ModuleMethod horizontalArrangement1ReplInit = null;
    static ModuleMethod horizontalArrangement1Init = null;
    static ModuleMethod image1ReplInit = null;
    /**
     * Holds the live screen. run() resets it to null and $define assigns this only after run()
     * returns, so anything reading it while run() is executing sees null.
     */
    public static main main;
    /**
     * Shared constants built once in the static block. The Sym fields name components, properties,
     * component methods and the type tags text, number, boolean and list in the form the runtime
     * expects.
     */
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchGenericEventSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol getSimpleNameSym;
    /**
     * Class names as FStrings. $define hands the queued one to Invoke.make to construct the
     * component; the Repl twin goes to addComponentWithinRepl. Both fields of each pair hold the
     * same class name, so a type change must touch both.
     */
    static final FString dataStoreType;
    static final SimpleSymbol dataStoreSym;
    static final FString dataStoreReplType;
    static final FString clock1Type;
    static final IntNum clock1TimerInterval;
    static final SimpleSymbol timerIntervalSym;
    static final SimpleSymbol timerEnabledSym;
    static final SimpleSymbol clock1Sym;
    static final FString clock1ReplType;
    static final FString alertType;
    static final FString alertReplType;
    static final FString bluetoothClient1Type;
    static final FString bluetoothClient1ReplType;
    static final SimpleSymbol afterPickingSym;
    static final SimpleSymbol bluetoothListAfterPickingSym;
    static final SimpleSymbol textTypeSym;
    /**
     * PairWithPosition chains used as argument type lists for callComponentMethod and
     * callYailPrimitive, one type symbol per argument; a list's length must match the argument
     * list it accompanies, e.g. three text tags for the three ShowMessageDialog strings.
     */
    static final PairWithPosition connectedSendTextArgTypes;
    static final PairWithPosition connectArgTypes;
    static final SimpleSymbol connectSym;
    static final SimpleSymbol selectionSym;
    static final FString bluetoothListType;
    static final FString bluetoothListReplType;
    static final SimpleSymbol exitTouchedSym;
    static final FString exitType;
    static final IntNum exitX;
    static final SimpleSymbol exitSym;
    static final FString exitReplType;
    static final SimpleSymbol bluetoothDTouchedSym;
    static final SimpleSymbol openSym;
    static final SimpleSymbol listTypeSym;
    static final SimpleSymbol addressesAndNamesSym;
    static final SimpleSymbol elementsSym;
    static final SimpleSymbol bluetoothListSym;
    /**
     * Three text tags, one per ShowMessageDialog argument in BluetoothD$Touched: message, title
     * and button text.
     */
    static final PairWithPosition enableDialogArgTypes;
    static final SimpleSymbol booleanTypeSym;
    static final PairWithPosition enabledNotArgTypes;
    static final SimpleSymbol enabledSym;
    static final FString bluetoothDType;
    static final FString bluetoothDReplType;
    static final SimpleSymbol bluetoothCTouchedSym;
    static final SimpleSymbol bluetoothDSym;
    static final SimpleSymbol disconnectSym;
    static final PairWithPosition disconnectSendTextArgTypes;
    static final FString bluetoothCType;
    /**
     * Y for BluetoothC, BluetoothD and exit. BluetoothC and BluetoothD also share
     * bluetoothSpriteX, so they sit on the same spot of Canvas3 and only whichever is visible
     * shows.
     */
    static final IntNum spriteY;
    static final IntNum bluetoothSpriteX;
    static final SimpleSymbol visibleSym;
    static final SimpleSymbol bluetoothCSym;
    static final FString bluetoothCReplType;
    static final FString canvas3Type;
    static final IntNum canvas3BackgroundColor;
    static final SimpleSymbol canvas3Sym;
    static final FString canvas3ReplType;
    static final FString canvas4Type;
    static final IntNum canvas4BackgroundColor;
    static final SimpleSymbol canvas4Sym;
    static final FString canvas4ReplType;
    static final SimpleSymbol touchedSym;
    static final SimpleSymbol colorwheelTouchedSym;
    static final PairWithPosition blueSendTextArgTypes;
    static final PairWithPosition blueJoinArgTypes;
    static final SimpleSymbol numberTypeSym;
    static final PairWithPosition blueSelectArgTypes;
    /**
     * One-based item positions for select list item in colorwheel$Touched: one picks the item sent
     * after r, greenIndex (2) the one after g, and this one (3) the one after b.
     */
    static final IntNum blueIndex;
    static final PairWithPosition blueSplitArgTypes;
    static final PairWithPosition bluePixelArgTypes;
    static final PairWithPosition greenSendTextArgTypes;
    static final PairWithPosition greenJoinArgTypes;
    static final PairWithPosition greenSelectArgTypes;
    static final IntNum greenIndex;
    static final PairWithPosition greenSplitArgTypes;
    static final PairWithPosition greenPixelArgTypes;
    static final PairWithPosition redSendTextArgTypes;
    static final PairWithPosition redJoinArgTypes;
    static final PairWithPosition redSelectArgTypes;
    static final PairWithPosition redSplitArgTypes;
    static final PairWithPosition redPixelArgTypes;
    static final SimpleSymbol yVarSym;
    static final SimpleSymbol xVarSym;
    static final SimpleSymbol getPixelColorSym;
    static final PairWithPosition colorwheelDialogArgTypes;
    static final PairWithPosition colorwheelNotArgTypes;
    static final FString colorwheelType;
    static final IntNum colorwheelY;
    static final IntNum colorwheelX;
    static final SimpleSymbol pictureSym;
    static final SimpleSymbol colorwheelSym;
    static final FString colorwheelReplType;
    static final FString ball1Type;
    static final IntNum ball1Y;
    static final SimpleSymbol ySym;
    static final IntNum ball1X;
    static final SimpleSymbol xSym;
    static final IntNum ball1PaintColor;
    static final SimpleSymbol ball1Sym;
    static final FString ball1ReplType;
    static final FString canvas1Type;
    static final IntNum canvas1Width;
    static final IntNum canvas1PaintColor;
    static final SimpleSymbol paintColorSym;
    /**
     * Used for Canvas1's Height and for both Width and Height of the colorwheel sprite, so
     * changing it resizes the canvas and the picture together.
     */
    static final IntNum colorwheelSize;
    static final IntNum canvas1BackgroundColor;
    static final SimpleSymbol canvas1Sym;
    static final FString canvas1ReplType;
    static final FString image2Type;
    static final SimpleSymbol image2Sym;
    static final FString image2ReplType;
    static final SimpleSymbol positionChangedSym;
    static final SimpleSymbol slider1PositionChangedSym;
    static final PairWithPosition sliderSendTextArgTypes;
    static final PairWithPosition sliderJoinArgTypes;
    static final PairWithPosition sliderRoundArgTypes;
    static final SimpleSymbol thumbPositionVarSym;
    static final SimpleSymbol sendTextSym;
    static final PairWithPosition sliderDialogArgTypes;
    static final SimpleSymbol showMessageDialogSym;
    static final SimpleSymbol alertSym;
    static final PairWithPosition sliderNotArgTypes;
    static final SimpleSymbol isConnectedSym;
    static final SimpleSymbol bluetoothClient1Sym;
    static final FString slider1Type;
    /**
     * Reused as Slider1's starting ThumbPosition, Canvas3's Height and the Height of the three
     * Canvas3 sprites; a change here affects all of them.
     */
    static final IntNum seventy;
    static final SimpleSymbol thumbPositionSym;
    static final IntNum slider1MinValue;
    static final SimpleSymbol minValueSym;
    static final IntNum slider1MaxValue;
    static final SimpleSymbol maxValueSym;
    static final IntNum slider1ColorLeft;
    static final SimpleSymbol colorLeftSym;
    static final SimpleSymbol slider1Sym;
    static final FString slider1ReplType;
    static final FString image1Type;
    static final IntNum imageWidth;
    static final SimpleSymbol image1Sym;
    static final FString image1ReplType;
    static final FString horizontalArrangement1Type;
    /**
     * Height of both HorizontalArrangement1 and Canvas4.
     */
    static final IntNum oneHundred;
    static final IntNum horizontalArrangement1BackgroundColor;
    static final SimpleSymbol horizontalArrangement1Sym;
    static final FString horizontalArrangement1ReplType;
    static final FString label1Type;
    /**
     * Passed as the Width of Label1, HorizontalArrangement1, Slider1 and Canvas3.
     */
    static final IntNum fillParent;
    static final SimpleSymbol widthSym;
    /**
     * Label1's TextAlignment value and also the item index for the r value in colorwheel$Touched.
     */
    static final IntNum one;
    static final SimpleSymbol textAlignmentSym;
    static final SimpleSymbol textSym;
    static final IntNum label1Height;
    static final IntNum label1FontSize;
    static final SimpleSymbol fontSizeSym;
    static final SimpleSymbol fontBoldSym;
    static final SimpleSymbol label1Sym;
    static final FString label1ReplType;
    static final FString canvas2Type;
    static final IntNum canvas2Height;
    static final SimpleSymbol heightSym;
    static final IntNum canvas2BackgroundColor;
    static final SimpleSymbol canvas2Sym;
    static final FString canvas2ReplType;
    static final SimpleSymbol titleVisibleSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol sizingSym;
    static final SimpleSymbol showListsAsJsonSym;
    static final SimpleSymbol screenOrientationSym;
    static final SimpleSymbol openScreenAnimationSym;
    static final SimpleSymbol closeScreenAnimationSym;
    static final SimpleSymbol backgroundImageSym;
    static final IntNum screenBackgroundColor;
    static final SimpleSymbol backgroundColorSym;
    static final SimpleSymbol appNameSym;
    static final IntNum screenAccentColor;
    static final SimpleSymbol accentColorSym;
    static final SimpleSymbol nullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol mainSym;
    /**
     * Set to Boolean.FALSE at the start of run(CallContext).
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are assigned by $define through SlotSet, using the field named by each
     * component symbol, so each field name must match its symbol text exactly; the colorwheel
     * symbol fills colorwheel, not Colorwheel.
     */
    public Notifier Alert;
    public Ball Ball1;
    public ImageSprite BluetoothC;
    public BluetoothClient BluetoothClient1;
    public ImageSprite BluetoothD;
    public ListPicker BluetoothList;
    public Canvas Canvas1;
    public Canvas Canvas2;
    public Canvas Canvas3;
    public Canvas Canvas4;
    public Clock Clock1;
    public HorizontalArrangement HorizontalArrangement1;
    public Image Image1;
    public Image Image2;
    public Label Label1;
    public Slider Slider1;
    public ImageSprite colorwheel;
    /**
     * Four-element lists (container, type, name, init procedure) pushed at the head by
     * addToComponents, so the list runs newest first until $define reverses it.
     */
    public LList components$Mnto$Mncreate;
    public Clock dataStore;
    /**
     * (component . event) pairs pushed by addToEvents; $define registers each with EventDispatcher
     * in list order, newest first.
     */
    public LList events$Mnto$Mnregister;
    public ImageSprite exit;
    /**
     * Thunks forced by $define in the order they were added, before components are built; run()
     * adds only the screen property Promise here.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Created by run() and named after mainSym. Binds the screen itself, every built component and
     * every handler by symbol, and is what dispatchEvent and lookupHandler consult.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Named main-global-vars by run(); filled by $define from global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for this screen's methods, built in the constructor on one shared frame
     * and told apart by selector number, so the runtime can apply them like Scheme procedures.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Handler procedures. run() binds each in the form environment under a symbol such as
     * Slider1$PositionChanged, which is where dispatchEvent looks for them.
     */
    public final ModuleMethod Slider1$PositionChanged;
    public final ModuleMethod colorwheel$Touched;
    public final ModuleMethod BluetoothC$Touched;
    public final ModuleMethod BluetoothD$Touched;
    public final ModuleMethod exit$Touched;
    public final ModuleMethod BluetoothList$AfterPicking;

    static {
        try {
            // readResolve returns the interned copy of each symbol, so these fields are the same
            // objects the runtime uses and work as keys in the form environment and in identity
            // comparisons.
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            // dataStore is built as a Clock, like Clock1.
            dataStoreType = new FString("com.google.appinventor.components.runtime.Clock");
            dataStoreSym = (SimpleSymbol) new SimpleSymbol("dataStore").readResolve();
            dataStoreReplType = new FString("com.google.appinventor.components.runtime.Clock");
            clock1Type = new FString("com.google.appinventor.components.runtime.Clock");
            // Clock1's TimerInterval; its timer is switched off at init and run() registers no
            // Clock1 event.
            clock1TimerInterval = IntNum.make(1500);
            timerIntervalSym = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            timerEnabledSym = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            clock1Sym = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            clock1ReplType = new FString("com.google.appinventor.components.runtime.Clock");
            alertType = new FString("com.google.appinventor.components.runtime.Notifier");
            alertReplType = new FString("com.google.appinventor.components.runtime.Notifier");
            bluetoothClient1Type = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            bluetoothClient1ReplType = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            afterPickingSym = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            bluetoothListAfterPickingSym = (SimpleSymbol) new SimpleSymbol("BluetoothList$AfterPicking").readResolve();
            textTypeSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // One text tag for the single SendText argument con in BluetoothList$AfterPicking.
            connectedSendTextArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    856386);
            // One text tag for the single Connect argument, the picker's Selection.
            connectArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    856234);
            connectSym = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            selectionSym = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            bluetoothListType = new FString("com.google.appinventor.components.runtime.ListPicker");
            bluetoothListReplType = new FString("com.google.appinventor.components.runtime.ListPicker");
            exitTouchedSym = (SimpleSymbol) new SimpleSymbol("exit$Touched").readResolve();
            exitType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            // X of the exit sprite; it shares Y with the two Bluetooth sprites on Canvas3.
            exitX = IntNum.make(240);
            exitSym = (SimpleSymbol) new SimpleSymbol("exit").readResolve();
            exitReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            bluetoothDTouchedSym = (SimpleSymbol) new SimpleSymbol("BluetoothD$Touched").readResolve();
            openSym = (SimpleSymbol) new SimpleSymbol("Open").readResolve();
            listTypeSym = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            addressesAndNamesSym = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
            elementsSym = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            bluetoothListSym = (SimpleSymbol) new SimpleSymbol("BluetoothList").readResolve();
            enableDialogArgTypes = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    749837),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    749832),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    749826);
            booleanTypeSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // One boolean tag for the not applied to BluetoothClient1's Enabled property.
            enabledNotArgTypes = PairWithPosition.make(booleanTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    749671);
            enabledSym = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
            bluetoothDType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            bluetoothDReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            bluetoothCTouchedSym = (SimpleSymbol) new SimpleSymbol("BluetoothC$Touched").readResolve();
            bluetoothDSym = (SimpleSymbol) new SimpleSymbol("BluetoothD").readResolve();
            disconnectSym = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
            // One text tag for the discon text sent by BluetoothC$Touched.
            disconnectSendTextArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    688215);
            bluetoothCType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            spriteY = IntNum.make(-1);
            bluetoothSpriteX = IntNum.make(68);
            visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            bluetoothCSym = (SimpleSymbol) new SimpleSymbol("BluetoothC").readResolve();
            bluetoothCReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            canvas3Type = new FString("com.google.appinventor.components.runtime.Canvas");
            // The same color value is used for every canvas background, Canvas1 and Ball1 paint,
            // HorizontalArrangement1 and the screen's background and accent.
            canvas3BackgroundColor = IntNum.make(16777215);
            canvas3Sym = (SimpleSymbol) new SimpleSymbol("Canvas3").readResolve();
            canvas3ReplType = new FString("com.google.appinventor.components.runtime.Canvas");
            canvas4Type = new FString("com.google.appinventor.components.runtime.Canvas");
            canvas4BackgroundColor = IntNum.make(16777215);
            canvas4Sym = (SimpleSymbol) new SimpleSymbol("Canvas4").readResolve();
            canvas4ReplType = new FString("com.google.appinventor.components.runtime.Canvas");
            touchedSym = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
            colorwheelTouchedSym = (SimpleSymbol) new SimpleSymbol("colorwheel$Touched").readResolve();
            blueSendTextArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    538275);
            // Two text tags for join: the one-letter prefix and the selected color item.
            blueJoinArgTypes = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    538258),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    538252);
            numberTypeSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // list then number tags for select list item: the split color list and the item index.
            blueSelectArgTypes = PairWithPosition.make(listTypeSym,
                    PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    538221),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    538215);
            blueIndex = IntNum.make(3);
            blueSplitArgTypes = PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    538187);
            // Two number tags for GetPixelColor's x and y.
            bluePixelArgTypes = PairWithPosition.make(numberTypeSym,
                    PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    538176),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    538168);
            greenSendTextArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537810);
            greenJoinArgTypes = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537793),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537787);
            greenSelectArgTypes = PairWithPosition.make(listTypeSym,
                    PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537756),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537750);
            greenIndex = IntNum.make(2);
            greenSplitArgTypes = PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537722);
            greenPixelArgTypes = PairWithPosition.make(numberTypeSym,
                    PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537711),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537703);
            redSendTextArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537345);
            redJoinArgTypes = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537328),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537322);
            redSelectArgTypes = PairWithPosition.make(listTypeSym,
                    PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537291),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537285);
            redSplitArgTypes = PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537257);
            redPixelArgTypes = PairWithPosition.make(numberTypeSym,
                    PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537246),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    537238);
            // $x and $y are the variable names shown in the Unbound Variable error that
            // colorwheel$Touched raises for an unbound coordinate.
            yVarSym = (SimpleSymbol) new SimpleSymbol("$y").readResolve();
            xVarSym = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
            getPixelColorSym = (SimpleSymbol) new SimpleSymbol("GetPixelColor").readResolve();
            colorwheelDialogArgTypes = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    536870),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    536865),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    536859);
            // One boolean tag for the not applied to IsConnected in colorwheel$Touched.
            colorwheelNotArgTypes = PairWithPosition.make(booleanTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    536683);
            colorwheelType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            colorwheelY = IntNum.make(-4);
            // colorwheel sprite position on Canvas1: X 84 and Y -4.
            colorwheelX = IntNum.make(84);
            pictureSym = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            colorwheelSym = (SimpleSymbol) new SimpleSymbol("colorwheel").readResolve();
            colorwheelReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            ball1Type = new FString("com.google.appinventor.components.runtime.Ball");
            // Ball1 sits at X 149, Y 169 on Canvas1.
            ball1Y = IntNum.make(169);
            ySym = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            ball1X = IntNum.make(149);
            xSym = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            ball1PaintColor = IntNum.make(16777215);
            ball1Sym = (SimpleSymbol) new SimpleSymbol("Ball1").readResolve();
            ball1ReplType = new FString("com.google.appinventor.components.runtime.Ball");
            canvas1Type = new FString("com.google.appinventor.components.runtime.Canvas");
            // Canvas1 is 400 wide; its Height comes from colorwheelSize.
            canvas1Width = IntNum.make(400);
            canvas1PaintColor = IntNum.make(16777215);
            paintColorSym = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
            colorwheelSize = IntNum.make(230);
            canvas1BackgroundColor = IntNum.make(16777215);
            canvas1Sym = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            canvas1ReplType = new FString("com.google.appinventor.components.runtime.Canvas");
            image2Type = new FString("com.google.appinventor.components.runtime.Image");
            image2Sym = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
            image2ReplType = new FString("com.google.appinventor.components.runtime.Image");
            positionChangedSym = (SimpleSymbol) new SimpleSymbol("PositionChanged").readResolve();
            slider1PositionChangedSym = (SimpleSymbol) new SimpleSymbol("Slider1$PositionChanged").readResolve();
            sliderSendTextArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    340538);
            sliderJoinArgTypes = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    340521),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    340515);
            // One number tag for round, applied to the slider position.
            sliderRoundArgTypes = PairWithPosition.make(numberTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    340494);
            // Name shown in the Unbound Variable error Slider1$PositionChanged raises for an
            // unbound thumb position.
            thumbPositionVarSym = (SimpleSymbol) new SimpleSymbol("$thumbPosition").readResolve();
            sendTextSym = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
            sliderDialogArgTypes = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    340262),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    340257),
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    340251);
            showMessageDialogSym = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
            alertSym = (SimpleSymbol) new SimpleSymbol("Alert").readResolve();
            // One boolean tag for the not applied to IsConnected in Slider1$PositionChanged.
            sliderNotArgTypes = PairWithPosition.make(booleanTypeSym, LList.Empty,
                    "/tmp/1677871894730_0.4538145104162753-0/youngandroidproject/../src/valvadex/ai_sampleuser/DIY_Camera_Light/main.yail",
                    340075);
            isConnectedSym = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
            bluetoothClient1Sym = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
            slider1Type = new FString("com.google.appinventor.components.runtime.Slider");
            seventy = IntNum.make(70);
            thumbPositionSym = (SimpleSymbol) new SimpleSymbol("ThumbPosition").readResolve();
            // Slider1 spans MinValue 10 to MaxValue 150, so Slider1$PositionChanged sends whole
            // numbers from 10 to 150 after rounding.
            slider1MinValue = IntNum.make(10);
            minValueSym = (SimpleSymbol) new SimpleSymbol("MinValue").readResolve();
            slider1MaxValue = IntNum.make(150);
            maxValueSym = (SimpleSymbol) new SimpleSymbol("MaxValue").readResolve();
            // Two-word IntNum holding the slider's left color.
            int[] colorWords = new int[2];
            // Only the low word is set; the zero high word keeps the IntNum non-negative, so the
            // value is above the int range instead of being this negative int.
            colorWords[0] = -5572813;
            slider1ColorLeft = IntNum.make(colorWords);
            colorLeftSym = (SimpleSymbol) new SimpleSymbol("ColorLeft").readResolve();
            slider1Sym = (SimpleSymbol) new SimpleSymbol("Slider1").readResolve();
            slider1ReplType = new FString("com.google.appinventor.components.runtime.Slider");
            image1Type = new FString("com.google.appinventor.components.runtime.Image");
            imageWidth = IntNum.make(30);
            image1Sym = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            image1ReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            oneHundred = IntNum.make(100);
            horizontalArrangement1BackgroundColor = IntNum.make(16777215);
            horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label1Type = new FString("com.google.appinventor.components.runtime.Label");
            fillParent = IntNum.make(-2);
            widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            one = IntNum.make(1);
            textAlignmentSym = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            textSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            label1Height = IntNum.make(50);
            // Label1 is 50 high with font size 26.
            label1FontSize = IntNum.make(26);
            fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
            canvas2Type = new FString("com.google.appinventor.components.runtime.Canvas");
            canvas2Height = IntNum.make(180);
            heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            canvas2BackgroundColor = IntNum.make(16777215);
            canvas2Sym = (SimpleSymbol) new SimpleSymbol("Canvas2").readResolve();
            canvas2ReplType = new FString("com.google.appinventor.components.runtime.Canvas");
            titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            showListsAsJsonSym = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationSym = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            openScreenAnimationSym = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            closeScreenAnimationSym = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            backgroundImageSym = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            // Screen background and accent use the same value as the canvases.
            screenBackgroundColor = IntNum.make(16777215);
            backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            screenAccentColor = IntNum.make(16777215);
            accentColorSym = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            // *the-null-value* is the one global variable $define queues itself, bound through
            // nullValueThunk.
            nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            // Name of the method processException looks up on a caught exception to read its
            // message.
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // Names the screen itself: it keys the screen in the form environment, names both
            // environments and is the container symbol for top-level components.
            mainSym = (SimpleSymbol) new SimpleSymbol("main").readResolve();
        } catch (Throwable t) {
            // Passes on any Throwable from the symbol and constant setup unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Builds the screen's setup. Each Values.writeValues passes a REPL-branch result to the
     * caller's consumer; the no-argument run() sets that consumer to VoidConsumer, so those values
     * are dropped there.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module is loaded and run before any runtime call below; a module that is not
        // a Runnable is reported as WrongType naming Runnable.run.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        // Everything from here to the second require resets per-screen state, so a repeated run()
        // starts from empty lists and fresh environments instead of adding to old ones.
        $Stdebug$Mnform$St = Boolean.FALSE;
        form$Mnenvironment = Environment.make(misc.symbol$To$String(mainSym));
        // Appends -global-vars to the text of mainSym, giving main-global-vars as the global
        // environment's name.
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(mainSym), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName.toString());
        main = null;
        form$Mnname$Mnsymbol = mainSym;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime is required and run a second time after the reset; the REPL flag tested
        // below is read only after this.
        Object reloadedModule = require.find("com.google.youngandroid.runtime");
        Runnable reloadedRunnable;
        try {
            reloadedRunnable = (Runnable) reloadedModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, reloadedModule);
        }
        reloadedRunnable.run();
        // Any REPL flag value other than Boolean.FALSE applies properties to the live screen at
        // once; otherwise they are queued for $define. Every block below makes this same choice.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(mainSym, accentColorSym, screenAccentColor, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(mainSym, appNameSym, "RC_Car", textTypeSym);
            runtime.setAndCoerceProperty$Ex(mainSym, backgroundColorSym, screenBackgroundColor, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(mainSym, backgroundImageSym, "Screen2.png", textTypeSym);
            runtime.setAndCoerceProperty$Ex(mainSym, closeScreenAnimationSym, "zoom", textTypeSym);
            runtime.setAndCoerceProperty$Ex(mainSym, openScreenAnimationSym, "slidevertical", textTypeSym);
            runtime.setAndCoerceProperty$Ex(mainSym, screenOrientationSym, "portrait", textTypeSym);
            runtime.setAndCoerceProperty$Ex(mainSym, showListsAsJsonSym, Boolean.FALSE, booleanTypeSym);
            runtime.setAndCoerceProperty$Ex(mainSym, sizingSym, "Responsive", textTypeSym);
            runtime.setAndCoerceProperty$Ex(mainSym, titleSym, "main", textTypeSym);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(mainSym, titleVisibleSym, Boolean.FALSE, booleanTypeSym), $result);
        } else {
            // Outside the REPL the screen properties are deferred in a Promise that $define forces
            // before creating components.
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        // Each component field is cleared before it is queued; $define later stores the real
        // object into it through SlotSet under the same symbol.
        Canvas2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, canvas2ReplType, canvas2Sym, canvas2ReplInit), $result);
        } else {
            // Top-level components use mainSym as their container; $define binds mainSym to the
            // screen itself just before it builds components, so this lookup finds the screen.
            addToComponents(mainSym, canvas2Type, canvas2Sym, canvas2Init);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, label1ReplType, label1Sym, label1ReplInit), $result);
        } else {
            addToComponents(mainSym, label1Type, label1Sym, label1Init);
        }
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, horizontalArrangement1ReplType, horizontalArrangement1Sym,
                    horizontalArrangement1ReplInit), $result);
        } else {
            addToComponents(mainSym, horizontalArrangement1Type, horizontalArrangement1Sym, horizontalArrangement1Init);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Image1, Slider1 and Image2 go inside HorizontalArrangement1, queued just above;
            // $define builds components in queue order, so the arrangement exists when its
            // children look it up.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, image1ReplType, image1Sym, image1ReplInit), $result);
        } else {
            addToComponents(horizontalArrangement1Sym, image1Type, image1Sym, image1Init);
        }
        Slider1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, slider1ReplType, slider1Sym, slider1ReplInit), $result);
        } else {
            addToComponents(horizontalArrangement1Sym, slider1Type, slider1Sym, slider1Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under Slider1$PositionChanged right after its component is
            // queued; outside the REPL addToEvents only records (Slider1 . PositionChanged), and
            // EventDispatcher registration happens later in $define.
            runtime.addToCurrentFormEnvironment(slider1PositionChangedSym, Slider1$PositionChanged);
        } else {
            addToFormEnvironment(slider1PositionChangedSym, Slider1$PositionChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Slider1",
                    "PositionChanged");
        } else {
            addToEvents(slider1Sym, positionChangedSym);
        }
        Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, image2ReplType, image2Sym, image2ReplInit), $result);
        } else {
            addToComponents(horizontalArrangement1Sym, image2Type, image2Sym, image2Init);
        }
        Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, canvas1ReplType, canvas1Sym, canvas1ReplInit), $result);
        } else {
            addToComponents(mainSym, canvas1Type, canvas1Sym, canvas1Init);
        }
        Ball1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Ball1 and colorwheel are placed on Canvas1, so Canvas1 must stay queued ahead of
            // them.
            Values.writeValues(runtime.addComponentWithinRepl(canvas1Sym, ball1ReplType, ball1Sym, ball1ReplInit), $result);
        } else {
            addToComponents(canvas1Sym, ball1Type, ball1Sym, ball1Init);
        }
        colorwheel = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(canvas1Sym, colorwheelReplType, colorwheelSym, colorwheelReplInit), $result);
        } else {
            addToComponents(canvas1Sym, colorwheelType, colorwheelSym, colorwheelInit);
        }
        // Binds colorwheel$Touched, which receives the touch point as two arguments.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(colorwheelTouchedSym, colorwheel$Touched);
        } else {
            addToFormEnvironment(colorwheelTouchedSym, colorwheel$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "colorwheel", "Touched");
        } else {
            addToEvents(colorwheelSym, touchedSym);
        }
        Canvas4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Canvas4 is a top-level canvas that holds no components.
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, canvas4ReplType, canvas4Sym, canvas4ReplInit), $result);
        } else {
            addToComponents(mainSym, canvas4Type, canvas4Sym, canvas4Init);
        }
        Canvas3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, canvas3ReplType, canvas3Sym, canvas3ReplInit), $result);
        } else {
            addToComponents(mainSym, canvas3Type, canvas3Sym, canvas3Init);
        }
        BluetoothC = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // BluetoothC, BluetoothD and exit are sprites on Canvas3, queued after it for the same
            // container reason as above.
            Values.writeValues(runtime.addComponentWithinRepl(canvas3Sym, bluetoothCReplType, bluetoothCSym, bluetoothCReplInit), $result);
        } else {
            addToComponents(canvas3Sym, bluetoothCType, bluetoothCSym, bluetoothCInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(bluetoothCTouchedSym, BluetoothC$Touched);
        } else {
            addToFormEnvironment(bluetoothCTouchedSym, BluetoothC$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "BluetoothC", "Touched");
        } else {
            addToEvents(bluetoothCSym, touchedSym);
        }
        BluetoothD = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(canvas3Sym, bluetoothDReplType, bluetoothDSym, bluetoothDReplInit), $result);
        } else {
            addToComponents(canvas3Sym, bluetoothDType, bluetoothDSym, bluetoothDInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(bluetoothDTouchedSym, BluetoothD$Touched);
        } else {
            addToFormEnvironment(bluetoothDTouchedSym, BluetoothD$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "BluetoothD", "Touched");
        } else {
            addToEvents(bluetoothDSym, touchedSym);
        }
        exit = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(canvas3Sym, exitReplType, exitSym, exitReplInit), $result);
        } else {
            addToComponents(canvas3Sym, exitType, exitSym, exitInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(exitTouchedSym, exit$Touched);
        } else {
            addToFormEnvironment(exitTouchedSym, exit$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "exit",
                    "Touched");
        } else {
            addToEvents(exitSym, touchedSym);
        }
        BluetoothList = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // BluetoothList is a top-level ListPicker filled and opened by BluetoothD$Touched; its
            // AfterPicking handler is bound right below.
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, bluetoothListReplType, bluetoothListSym, bluetoothListReplInit), $result);
        } else {
            addToComponents(mainSym, bluetoothListType, bluetoothListSym, bluetoothListInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(bluetoothListAfterPickingSym, BluetoothList$AfterPicking);
        } else {
            addToFormEnvironment(bluetoothListAfterPickingSym, BluetoothList$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "BluetoothList", "AfterPicking");
        } else {
            addToEvents(bluetoothListSym, afterPickingSym);
        }
        BluetoothClient1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // BluetoothClient1 and Alert pass Boolean.FALSE instead of an init procedure; $define
            // skips FALSE entries, so no property is set on them here.
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, bluetoothClient1ReplType, bluetoothClient1Sym, Boolean.FALSE), $result);
        } else {
            addToComponents(mainSym, bluetoothClient1Type, bluetoothClient1Sym, Boolean.FALSE);
        }
        Alert = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, alertReplType, alertSym, Boolean.FALSE), $result);
        } else {
            addToComponents(mainSym, alertType, alertSym, Boolean.FALSE);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Clock1 and dataStore are both Clocks queued with their own init procedures.
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, clock1ReplType, clock1Sym, clock1ReplInit), $result);
        } else {
            addToComponents(mainSym, clock1Type, clock1Sym, clock1Init);
        }
        dataStore = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(mainSym, dataStoreReplType, dataStoreSym, dataStoreReplInit), $result);
        } else {
            addToComponents(mainSym, dataStoreType, dataStoreSym, dataStoreInit);
        }
        // runtime.initRuntime is called last, after every component, handler and event has been
        // added or queued.
        runtime.initRuntime();
    }

    /**
     * Sets the same eleven screen properties as the REPL branch of run(), in the same order, and
     * returns the result of the last setter.
     */
    static Object initScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(mainSym, accentColorSym, screenAccentColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(mainSym, appNameSym, "RC_Car", textTypeSym);
        runtime.setAndCoerceProperty$Ex(mainSym, backgroundColorSym, screenBackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(mainSym, backgroundImageSym, "Screen2.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(mainSym, closeScreenAnimationSym, "zoom", textTypeSym);
        runtime.setAndCoerceProperty$Ex(mainSym, openScreenAnimationSym, "slidevertical", textTypeSym);
        runtime.setAndCoerceProperty$Ex(mainSym, screenOrientationSym, "portrait", textTypeSym);
        runtime.setAndCoerceProperty$Ex(mainSym, showListsAsJsonSym, Boolean.FALSE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(mainSym, sizingSym, "Responsive", textTypeSym);
        runtime.setAndCoerceProperty$Ex(mainSym, titleSym, "main", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(mainSym, titleVisibleSym, Boolean.FALSE, booleanTypeSym);
    }

    /**
     * Each component has a Repl and a non-Repl init with identical settings, so a change to one
     * must be copied into the other; each returns its last setter's result.
     */
    static Object initCanvas2InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas2Sym, backgroundColorSym, canvas2BackgroundColor, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(canvas2Sym, heightSym, canvas2Height, numberTypeSym);
    }

    static Object initCanvas2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas2Sym, backgroundColorSym, canvas2BackgroundColor, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(canvas2Sym, heightSym, canvas2Height, numberTypeSym);
    }

    /**
     * Label1 shows the bold caption Brightness across the full width at height 50.
     */
    static Object initLabel1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Sym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, fontSizeSym, label1FontSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, heightSym, label1Height, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textSym, "Brightness", textTypeSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textAlignmentSym, one, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(label1Sym, widthSym, fillParent, numberTypeSym);
    }

    static Object initLabel1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Sym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, fontSizeSym, label1FontSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, heightSym, label1Height, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textSym, "Brightness", textTypeSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textAlignmentSym, one, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(label1Sym, widthSym, fillParent, numberTypeSym);
    }

    /**
     * HorizontalArrangement1 is 100 high and set to fillParent width, holding Image1, Slider1 and
     * Image2.
     */
    static Object initHorizontalArrangement1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorSym, horizontalArrangement1BackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightSym, oneHundred, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, fillParent, numberTypeSym);
    }

    static Object initHorizontalArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorSym, horizontalArrangement1BackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightSym, oneHundred, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, fillParent, numberTypeSym);
    }

    /**
     * Image1 and Image2 are both 30 wide, flanking Slider1 in HorizontalArrangement1.
     */
    static Object initImage1InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, imageWidth, numberTypeSym);
    }

    static Object initImage1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, imageWidth, numberTypeSym);
    }

    /**
     * Sets ColorLeft, MaxValue 150, MinValue 10, then ThumbPosition 70, which lies inside that
     * range.
     */
    static Object initSlider1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(slider1Sym, colorLeftSym, slider1ColorLeft, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(slider1Sym, maxValueSym, slider1MaxValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(slider1Sym, minValueSym, slider1MinValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(slider1Sym, thumbPositionSym, seventy, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(slider1Sym, widthSym, fillParent, numberTypeSym);
    }

    static Object initSlider1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(slider1Sym, colorLeftSym, slider1ColorLeft, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(slider1Sym, maxValueSym, slider1MaxValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(slider1Sym, minValueSym, slider1MinValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(slider1Sym, thumbPositionSym, seventy, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(slider1Sym, widthSym, fillParent, numberTypeSym);
    }

    /**
     * Runs when the slider thumb moves: with no connection it only shows a dialog, otherwise it
     * sends A followed by the rounded position, e.g. 72.6 becomes A73.
     */
    public Object Slider1$PositionChanged(Object $thumbPosition) throws Throwable {
        // The raw event value is sanitized first, and setThisForm runs before any property access
        // so the runtime's current form is this screen during the handler.
        Object thumbPositionValue = runtime.sanitizeComponentData($thumbPosition);
        runtime.setThisForm();
        Object result;
        // not is applied to IsConnected; any result other than Boolean.FALSE means there is no
        // connection, so the dialog branch runs and nothing is sent.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(bluetoothClient1Sym, isConnectedSym)),
                sliderNotArgTypes, "not") != Boolean.FALSE) {
            result = runtime.callComponentMethod(alertSym, showMessageDialogSym,
                    LList.list3("Please connect the device through Bluetooth", "Bluetooth not connected", "OK"), sliderDialogArgTypes);
        } else {
            // A Package value stands for a variable that is not bound.
            if (thumbPositionValue instanceof Package) {
                thumbPositionValue = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(thumbPositionVarSym), " is not bound in the current context"),
                        "Unbound Variable");
            }
            // round then join build the text: round of 72.6 gives 73, join with A gives A73, and
            // SendText writes that to BluetoothClient1.
            result = runtime.callComponentMethod(bluetoothClient1Sym, sendTextSym,
                    LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("A", runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(thumbPositionValue), sliderRoundArgTypes, "round")),
                    sliderJoinArgTypes, "join")), sliderSendTextArgTypes);
        }
        // Returns the dialog's or SendText's result as the handler value.
        return result;
    }

    static Object initImage2InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image2Sym, widthSym, imageWidth, numberTypeSym);
    }

    static Object initImage2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image2Sym, widthSym, imageWidth, numberTypeSym);
    }

    /**
     * Canvas1 gets Height from colorwheelSize and Width 400, so the 230-square colorwheel picture
     * fills its height.
     */
    static Object initCanvas1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundColorSym, canvas1BackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(canvas1Sym, heightSym, colorwheelSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(canvas1Sym, paintColorSym, canvas1PaintColor, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(canvas1Sym, widthSym, canvas1Width, numberTypeSym);
    }

    static Object initCanvas1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundColorSym, canvas1BackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(canvas1Sym, heightSym, colorwheelSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(canvas1Sym, paintColorSym, canvas1PaintColor, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(canvas1Sym, widthSym, canvas1Width, numberTypeSym);
    }

    /**
     * Ball1 gets its paint color and is placed at 149, 169.
     */
    static Object initBall1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ball1Sym, paintColorSym, ball1PaintColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(ball1Sym, xSym, ball1X, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(ball1Sym, ySym, ball1Y, numberTypeSym);
    }

    static Object initBall1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ball1Sym, paintColorSym, ball1PaintColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(ball1Sym, xSym, ball1X, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(ball1Sym, ySym, ball1Y, numberTypeSym);
    }

    /**
     * The colorwheel sprite shows ColorWheelSelection.png at 230 by 230, placed at 84, -4 on
     * Canvas1.
     */
    static Object initColorwheelInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(colorwheelSym, heightSym, colorwheelSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(colorwheelSym, pictureSym, "ColorWheelSelection.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(colorwheelSym, widthSym, colorwheelSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(colorwheelSym, xSym, colorwheelX, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(colorwheelSym, ySym, colorwheelY, numberTypeSym);
    }

    static Object initColorwheel() throws Throwable {
        runtime.setAndCoerceProperty$Ex(colorwheelSym, heightSym, colorwheelSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(colorwheelSym, pictureSym, "ColorWheelSelection.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(colorwheelSym, widthSym, colorwheelSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(colorwheelSym, xSym, colorwheelX, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(colorwheelSym, ySym, colorwheelY, numberTypeSym);
    }

    /**
     * Runs on a touch of the colorwheel sprite. With no connection it shows a dialog; otherwise it
     * reads Canvas1's pixel color at the touch point three times and sends three texts, one per
     * color item.
     */
    public Object colorwheel$Touched(Object $x, Object $y) throws Throwable {
        // Touch coordinates are sanitized once and reused for all three pixel reads below.
        Object xValue = runtime.sanitizeComponentData($x);
        Object yValue = runtime.sanitizeComponentData($y);
        runtime.setThisForm();
        Object result;
        // Same connection test as the slider handler: a non-FALSE not of IsConnected selects the
        // dialog.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(bluetoothClient1Sym, isConnectedSym)),
                colorwheelNotArgTypes, "not") != Boolean.FALSE) {
            result = runtime.callComponentMethod(alertSym, showMessageDialogSym,
                    LList.list3("Please connect the device through Bluetooth", "Bluetooth not connected", "OK"), colorwheelDialogArgTypes);
        } else {
            // Reads Canvas1's pixel at x, y, splits the color into a list and sends item 1 after
            // r; for a pixel whose split list starts 255, 128, 0 the three sends are r255, g128
            // and b0.
            runtime.callComponentMethod(bluetoothClient1Sym, sendTextSym,
                    LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("r",
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.split$Mncolor,
                    LList.list1(runtime.callComponentMethod(canvas1Sym, getPixelColorSym,
                    LList.list2(xValue instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(xVarSym), " is not bound in the current context"),
                    "Unbound Variable") : xValue,
                    yValue instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(yVarSym), " is not bound in the current context"),
                    "Unbound Variable") : yValue), redPixelArgTypes)), redSplitArgTypes, "split-color"), one), redSelectArgTypes,
                    "select list item")),
                    redJoinArgTypes, "join")), redSendTextArgTypes);
            // Repeats the pixel read for item greenIndex (2) with prefix g; the color is fetched
            // again, not reused, so each send uses its own GetPixelColor call.
            runtime.callComponentMethod(bluetoothClient1Sym, sendTextSym,
                    LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("g",
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.split$Mncolor,
                    LList.list1(runtime.callComponentMethod(canvas1Sym, getPixelColorSym,
                    LList.list2(xValue instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(xVarSym), " is not bound in the current context"),
                    "Unbound Variable") : xValue,
                    yValue instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(yVarSym), " is not bound in the current context"),
                    "Unbound Variable") : yValue), greenPixelArgTypes)), greenSplitArgTypes, "split-color"), greenIndex),
                    greenSelectArgTypes, "select list item")),
                    greenJoinArgTypes, "join")), greenSendTextArgTypes);
            // Before the last send the unbound checks are done up front and the checked values
            // stored back, so the blue call can pass xValue and yValue directly.
            if (xValue instanceof Package) {
                xValue = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(xVarSym), " is not bound in the current context"),
                        "Unbound Variable");
            }
            if (yValue instanceof Package) {
                yValue = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(yVarSym), " is not bound in the current context"),
                        "Unbound Variable");
            }
            // Only the b send's result is kept and returned; the r and g results are discarded.
            result = runtime.callComponentMethod(bluetoothClient1Sym, sendTextSym,
                    LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("b",
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callYailPrimitive(runtime.split$Mncolor,
                    LList.list1(runtime.callComponentMethod(canvas1Sym, getPixelColorSym, LList.list2(xValue, yValue), bluePixelArgTypes)),
                    blueSplitArgTypes, "split-color"), blueIndex), blueSelectArgTypes, "select list item")), blueJoinArgTypes, "join")),
                    blueSendTextArgTypes);
        }
        return result;
    }

    /**
     * Canvas4 gets the shared background color and Height 100.
     */
    static Object initCanvas4InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas4Sym, backgroundColorSym, canvas4BackgroundColor, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(canvas4Sym, heightSym, oneHundred, numberTypeSym);
    }

    static Object initCanvas4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas4Sym, backgroundColorSym, canvas4BackgroundColor, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(canvas4Sym, heightSym, oneHundred, numberTypeSym);
    }

    /**
     * Canvas3 is 70 high at fillParent width, matching the 70-high sprites placed on it.
     */
    static Object initCanvas3InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas3Sym, backgroundColorSym, canvas3BackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(canvas3Sym, heightSym, seventy, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(canvas3Sym, widthSym, fillParent, numberTypeSym);
    }

    static Object initCanvas3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas3Sym, backgroundColorSym, canvas3BackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(canvas3Sym, heightSym, seventy, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(canvas3Sym, widthSym, fillParent, numberTypeSym);
    }

    /**
     * BluetoothC starts hidden and shows Bluetooth_Disconnect.png; BluetoothList$AfterPicking
     * makes it visible once a connection exists.
     */
    static Object initBluetoothCInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bluetoothCSym, heightSym, seventy, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(bluetoothCSym, pictureSym, "Bluetooth_Disconnect.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(bluetoothCSym, visibleSym, Boolean.FALSE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(bluetoothCSym, xSym, bluetoothSpriteX, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(bluetoothCSym, ySym, spriteY, numberTypeSym);
    }

    static Object initBluetoothC() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bluetoothCSym, heightSym, seventy, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(bluetoothCSym, pictureSym, "Bluetooth_Disconnect.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(bluetoothCSym, visibleSym, Boolean.FALSE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(bluetoothCSym, xSym, bluetoothSpriteX, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(bluetoothCSym, ySym, spriteY, numberTypeSym);
    }

    /**
     * Touch handler of BluetoothC. SendText comes before Disconnect so discon is written while the
     * connection is still open; then BluetoothD is shown and BluetoothC hidden, the same
     * visibility as after init.
     */
    public Object BluetoothC$Touched(Object $x, Object $y) throws Throwable {
        runtime.sanitizeComponentData($x);
        runtime.sanitizeComponentData($y);
        runtime.setThisForm();
        runtime.callComponentMethod(bluetoothClient1Sym, sendTextSym, LList.list1("discon"), disconnectSendTextArgTypes);
        runtime.callComponentMethod(bluetoothClient1Sym, disconnectSym, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(bluetoothDSym, visibleSym, Boolean.TRUE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(bluetoothCSym, visibleSym, Boolean.FALSE, booleanTypeSym);
    }

    /**
     * BluetoothD shows Bluetooth_Connect.png at the same X and Y as BluetoothC and, unlike
     * BluetoothC, sets no Visible value.
     */
    static Object initBluetoothDInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bluetoothDSym, heightSym, seventy, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(bluetoothDSym, pictureSym, "Bluetooth_Connect.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(bluetoothDSym, xSym, bluetoothSpriteX, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(bluetoothDSym, ySym, spriteY, numberTypeSym);
    }

    static Object initBluetoothD() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bluetoothDSym, heightSym, seventy, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(bluetoothDSym, pictureSym, "Bluetooth_Connect.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(bluetoothDSym, xSym, bluetoothSpriteX, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(bluetoothDSym, ySym, spriteY, numberTypeSym);
    }

    /**
     * Touch handler of BluetoothD: starts device selection when the Bluetooth client is enabled,
     * otherwise asks the user to enable Bluetooth.
     */
    public Object BluetoothD$Touched(Object $x, Object $y) throws Throwable {
        runtime.sanitizeComponentData($x);
        runtime.sanitizeComponentData($y);
        runtime.setThisForm();
        Object result;
        // Tests the client's Enabled property, not IsConnected; when Enabled is Boolean.FALSE, not
        // yields true and the dialog appears instead of the picker.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(bluetoothClient1Sym, enabledSym)),
                enabledNotArgTypes, "not") != Boolean.FALSE) {
            result = runtime.callComponentMethod(alertSym, showMessageDialogSym,
                    LList.list3("Please enable the Bluetooth", "Bluetooth disabled", "OK"), enableDialogArgTypes);
        } else {
            // The picker, hidden since init, is filled with the client's AddressesAndNames list
            // and then opened; the choice arrives in BluetoothList$AfterPicking.
            runtime.setAndCoerceProperty$Ex(bluetoothListSym, elementsSym, runtime.getProperty$1(bluetoothClient1Sym, addressesAndNamesSym), listTypeSym);
            result = runtime.callComponentMethod(bluetoothListSym, openSym, LList.Empty, LList.Empty);
        }
        return result;
    }

    static Object initExitInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(exitSym, heightSym, seventy, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(exitSym, pictureSym, "Exit.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(exitSym, xSym, exitX, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(exitSym, ySym, spriteY, numberTypeSym);
    }

    static Object initExit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(exitSym, heightSym, seventy, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(exitSym, pictureSym, "Exit.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(exitSym, xSym, exitX, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(exitSym, ySym, spriteY, numberTypeSym);
    }

    /**
     * Touch handler of exit: sanitizes the coordinates and calls the close application primitive.
     */
    public Object exit$Touched(Object $x, Object $y) throws Throwable {
        runtime.sanitizeComponentData($x);
        runtime.sanitizeComponentData($y);
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * BluetoothList starts invisible with placeholder text; in this screen it is opened only from
     * BluetoothD$Touched.
     */
    static Object initBluetoothListInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bluetoothListSym, textSym, "Text for ListPicker1", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(bluetoothListSym, visibleSym, Boolean.FALSE, booleanTypeSym);
    }

    static Object initBluetoothList() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bluetoothListSym, textSym, "Text for ListPicker1", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(bluetoothListSym, visibleSym, Boolean.FALSE, booleanTypeSym);
    }

    /**
     * Connects using the picker's Selection and writes Connect's result back into Selection as
     * text. If IsConnected is then anything but Boolean.FALSE it sends con and swaps sprites so
     * BluetoothC shows; otherwise it returns Values.empty with the sprites unchanged.
     */
    public Object BluetoothList$AfterPicking() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(bluetoothListSym, selectionSym,
                runtime.callComponentMethod(bluetoothClient1Sym, connectSym, LList.list1(runtime.getProperty$1(bluetoothListSym, selectionSym)),
                connectArgTypes), textTypeSym);
        if (runtime.getProperty$1(bluetoothClient1Sym, isConnectedSym) != Boolean.FALSE) {
            runtime.callComponentMethod(bluetoothClient1Sym, sendTextSym, LList.list1("con"), connectedSendTextArgTypes);
            runtime.setAndCoerceProperty$Ex(bluetoothDSym, visibleSym, Boolean.FALSE, booleanTypeSym);
            return runtime.setAndCoerceProperty$Ex(bluetoothCSym, visibleSym, Boolean.TRUE, booleanTypeSym);
        }
        return Values.empty;
    }

    /**
     * Clock1 starts with its timer off and an interval of 1500.
     */
    static Object initClock1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledSym, Boolean.FALSE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(clock1Sym, timerIntervalSym, clock1TimerInterval, numberTypeSym);
    }

    static Object initClock1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledSym, Boolean.FALSE, booleanTypeSym);
        return runtime.setAndCoerceProperty$Ex(clock1Sym, timerIntervalSym, clock1TimerInterval, numberTypeSym);
    }

    /**
     * dataStore is a second Clock whose only setting is a disabled timer.
     */
    static Object initDataStoreInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(dataStoreSym, timerEnabledSym, Boolean.FALSE, booleanTypeSym);
    }

    static Object initDataStore() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(dataStoreSym, timerEnabledSym, Boolean.FALSE, booleanTypeSym);
    }

    /**
     * Used by dispatchGenericEvent to build any$ handler names; a Slider instance yields Slider. A
     * null argument throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Set before super.onCreate so the flag is already in place when the base activity's
        // onCreate runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Empty body: messages passed in by addToFormEnvironment, dispatchEvent and the others are
     * dropped, though callers still format them first.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds name in the form environment; a later put with the same symbol replaces the earlier
     * value.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    // Falls back to the default when there is no environment or the name is unbound.
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment this has no null guard, so it needs the environment that
     * run() creates.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment but for the global variable environment named main-global-vars.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends (component . event); $define walks this list without reversing it, so events are
     * registered newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends one (container type name init) entry; $define reverses the list so components are
     * built in the order queued.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends (var thunk); $define reverses this list, so variables are evaluated in the order
     * added.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk; $define reverses the list and forces each entry in the order added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager, or null when the error object is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Calls the exception's getMessage through Kawa's named-part lookup, so any object
            // with such a method works, not only Java exceptions.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
            // The third argument is the YailRuntimeError's own error type, or Runtime Error for
            // anything else; the alert offers End Application.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable t) {
            // A failure while building or showing the alert is rethrown unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Returns true only when a handler was found for this exact component and ran without
     * throwing; every other path returns false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean result = true;
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        // If the registered name is not bound in the form environment, the delegation is removed
        // from EventDispatcher and false is returned, so later events for that name are not sent
        // here.
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // Identity test: the event runs only when the bound object is this exact component; a
            // different object under the same name gets false without unregistering.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                // Looks up the handler under the symbol makeFullEventName builds; run() binds
                // handlers under symbols such as Slider1$PositionChanged.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The args array becomes a Scheme list applied to the handler, e.g. a Touched
                    // event's two coordinates become the handler's two parameters.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (StopBlocksExecution execution) {
                    // StopBlocksExecution ends the handler quietly and the event reports false.
                    result = false;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // Only a PermissionNeeded event raised on the screen itself goes to
                    // processException; other permission failures go to PermissionDenied with the
                    // permission the exception names.
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                    result = false;
                } catch (Throwable throwable) {
                    // Any other failure is logged through the empty androidLogForm, printed, and
                    // shown to the user through processException.
                    androidLogForm(throwable.getMessage());
                    throwable.printStackTrace();
                    processException(throwable);
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            result = false;
        }
        return result;
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Builds any$ + simple class name + $ + event, e.g. any$Slider$PositionChanged; run()
        // binds no any$ symbol, so unless one is added elsewhere the lookup returns Boolean.FALSE
        // and nothing runs.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The generic handler receives the component, the notAlreadyHandled flag as a
                // Scheme boolean, then the event's own arguments.
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
            } catch (PermissionException exception) {
                // Error handling matches dispatchEvent except that nothing is returned and
                // StopBlocksExecution is simply ignored.
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable throwable) {
                androidLogForm(throwable.getMessage());
                throwable.printStackTrace();
                processException(throwable);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // A null name is passed to makeFullEventName as null; the result is Boolean.FALSE when no
        // handler is bound under the built symbol.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Runs the whole screen setup: run() fills the queues, then the screen binds itself, events
     * are registered, deferred thunks are forced, components are built and bound, global variables
     * are evaluated, init procedures run and each component is initialized, in that order.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run(), which evaluates runtime code.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is shown through processException but setup still
                // continues; an Error escapes to the outer catch.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // main and the mainSym binding must be in place before the component loop, because
            // top-level components look up mainSym as their container.
            main = this;
            addToFormEnvironment(mainSym, this);
            Pair eventCell;
            // Registers each queued (component . event) pair with EventDispatcher; a list cell
            // that is not a Pair raises WrongType.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventCell.getCdr()) {
                try {
                    eventCell = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventCell.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
            }
            try {
                // The component list is reversed once here and the same reversed list drives the
                // creation, init and initialize loops below.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // run() queues no global variables, so this is the only entry evaluated in the
                // global-variable loop.
                addToGlobalVars(nullValueSym, nullValueThunk);
                Pair thunkCell;
                // Forces deferred thunks in the order added; outside the REPL that applies the
                // screen properties before any component exists.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkCell.getCdr()) {
                    try {
                        thunkCell = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkCell.getCar());
                }
                Pair createCell;
                for (Object rest = components; rest != LList.Empty; rest = createCell.getCdr()) {
                    try {
                        createCell = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = createCell.getCar();
                    // Each entry is (container type name init), so caddr gives the name, cadr the
                    // type and car the container.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // Looks the container up by symbol; if it was not bound yet the one-argument
                    // lookup returns Boolean.FALSE, which then reaches Invoke.make as the
                    // container.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs an instance of the named class with the container as
                    // its constructor argument, e.g. a Canvas built inside the screen.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the screen field with the component's name, which
                    // is why field names must match symbol text.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding each component as soon as it is built lets later entries use it as a
                    // container, e.g. Ball1 finds Canvas1.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair varCell;
                for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varCell.getCdr()) {
                    try {
                        varCell = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = varCell.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Applies each value procedure and binds its result in the global variable
                    // environment.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair initCell;
                // Init procedures run only after every component exists and global variables are
                // set; entries with Boolean.FALSE, such as Alert and BluetoothClient1, are
                // skipped.
                for (Object rest = components; rest != LList.Empty; rest = initCell.getCdr()) {
                    try {
                        initCell = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initCell.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializeCell;
                // callInitialize is called for each component last, after all init procedures have
                // set properties, reading each back from its field.
                for (Object rest = components; rest != LList.Empty; rest = initializeCell.getCdr()) {
                    try {
                        initializeCell = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initializeCell.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                // Normal completion returns here; only a YailRuntimeError from these stages goes
                // to processException, and any other Throwable reaches the outer catch and is
                // rethrown.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Joins the names of several symbols into one interned symbol, e.g. any and Slider give
     * anySlider; an argument that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
                rest = pair;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object first = pair.getCar();
            Symbol nameSymbol;
            try {
                nameSymbol = (Symbol) first;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, first);
            }
            // Names are pushed in reverse, so reverseInPlace restores argument order before
            // string-append joins them.
            names = Pair.make(misc.symbol$To$String(nameSymbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence text;
        try {
            text = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        // Interns the joined text, so equal results are the same symbol object.
        return misc.string$To$Symbol(text);
    }

    /**
     * Returns Java null for use as the screen's null value.
     */
    static Object theNullValue() {
        return null;
    }

    /**
     * Registers the module and builds every procedure object on one shared frame; each call site
     * relies on its selector number, so selectors must not be reused.
     */
    public main() {
        ModuleInfo.register(this);
        main$frame frame = new main$frame();
        // The frame holds a back-reference to this screen, so every procedure built below acts on
        // this instance.
        frame.$main = this;
        // The last argument packs argument counts as minimum plus maximum times 4096: 4097 is
        // exactly one argument, 8194 exactly two and 16388 exactly four.
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSym, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSym, 8194);
        // 8193 allows one or two arguments, matching the two lookupInFormEnvironment overloads.
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSym, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSym, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSym, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSym, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSym, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSym, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSym, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, sendErrorSym, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSym, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSym, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSym, 8194);
        // Takes no arguments; $define applies it with no arguments to produce the null value's
        // binding.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime3121589607335544927.scm:634");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        canvas2ReplInit = new ModuleMethod(frame, 21, null, 0);
        canvas2Init = new ModuleMethod(frame, 22, null, 0);
        label1ReplInit = new ModuleMethod(frame, 23, null, 0);
        label1Init = new ModuleMethod(frame, 24, null, 0);
        horizontalArrangement1ReplInit = new ModuleMethod(frame, 25, null, 0);
        horizontalArrangement1Init = new ModuleMethod(frame, 26, null, 0);
        image1ReplInit = new ModuleMethod(frame, 27, null, 0);
        image1Init = new ModuleMethod(frame, 28, null, 0);
        slider1ReplInit = new ModuleMethod(frame, 29, null, 0);
        slider1Init = new ModuleMethod(frame, 30, null, 0);
        // One argument, the thumb position, matching Slider1$PositionChanged.
        Slider1$PositionChanged = new ModuleMethod(frame, 31, slider1PositionChangedSym, 4097);
        image2ReplInit = new ModuleMethod(frame, 32, null, 0);
        image2Init = new ModuleMethod(frame, 33, null, 0);
        canvas1ReplInit = new ModuleMethod(frame, 34, null, 0);
        canvas1Init = new ModuleMethod(frame, 35, null, 0);
        ball1ReplInit = new ModuleMethod(frame, 36, null, 0);
        ball1Init = new ModuleMethod(frame, 37, null, 0);
        colorwheelReplInit = new ModuleMethod(frame, 38, null, 0);
        colorwheelInit = new ModuleMethod(frame, 39, null, 0);
        // Two arguments, the touch coordinates, as with the other Touched handlers.
        colorwheel$Touched = new ModuleMethod(frame, 40, colorwheelTouchedSym, 8194);
        canvas4ReplInit = new ModuleMethod(frame, 41, null, 0);
        canvas4Init = new ModuleMethod(frame, 42, null, 0);
        canvas3ReplInit = new ModuleMethod(frame, 43, null, 0);
        canvas3Init = new ModuleMethod(frame, 44, null, 0);
        bluetoothCReplInit = new ModuleMethod(frame, 45, null, 0);
        bluetoothCInit = new ModuleMethod(frame, 46, null, 0);
        BluetoothC$Touched = new ModuleMethod(frame, 47, bluetoothCTouchedSym, 8194);
        bluetoothDReplInit = new ModuleMethod(frame, 48, null, 0);
        bluetoothDInit = new ModuleMethod(frame, 49, null, 0);
        BluetoothD$Touched = new ModuleMethod(frame, 50, bluetoothDTouchedSym, 8194);
        exitReplInit = new ModuleMethod(frame, 51, null, 0);
        exitInit = new ModuleMethod(frame, 52, null, 0);
        exit$Touched = new ModuleMethod(frame, 53, exitTouchedSym, 8194);
        bluetoothListReplInit = new ModuleMethod(frame, 54, null, 0);
        bluetoothListInit = new ModuleMethod(frame, 55, null, 0);
        // Zero arguments, matching BluetoothList$AfterPicking, which takes no parameters.
        BluetoothList$AfterPicking = new ModuleMethod(frame, 56, bluetoothListAfterPickingSym, 0);
        clock1ReplInit = new ModuleMethod(frame, 57, null, 0);
        clock1Init = new ModuleMethod(frame, 58, null, 0);
        dataStoreReplInit = new ModuleMethod(frame, 59, null, 0);
        dataStoreInit = new ModuleMethod(frame, 60, null, 0);
    }

    /**
     * Defaults to Boolean.FALSE, which is what dispatchGenericEvent tests to decide whether a
     * handler exists.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Swaps the context's consumer for VoidConsumer so values written during run(CallContext)
        // are discarded, then hands the saved consumer and any thrown error to
        // ModuleBody.runCleanup.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    /**
     * Throws any Throwable unchecked through generic erasure; its RuntimeException return type
     * lets callers write throw rethrow(t) so that path visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
