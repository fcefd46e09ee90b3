/*
 * Multi-role handler: the integer type given at construction picks its role, and owner and data
 * hold the two collaborators that role needs. Depending on the type, it loads signals under a
 * timeout, builds track lists limited by viewport size, shows an interstitial through an adapter,
 * dispatches evaluator commands by name, routes future results to a sink or a native session, or
 * opens links. Each interface method casts owner and data to the classes its role expects. Calling
 * a method on an instance built for another role can therefore throw ClassCastException.
 */
package app.ads;

import android.content.Context;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import adcore.AdExecutors;
import adcore.AdFlags;
import adcore.AdLog;
import adcore.AdapterException;
import adcore.AdapterHolder;
import adcore.AdapterWrapper;
import adcore.CoreTask;
import adcore.DisplayHandle;
import adcore.FailureListener;
import adcore.FormatGroup;
import adcore.FutureSupplier;
import adcore.FutureUtils;
import adcore.InterstitialController;
import adcore.InterstitialShower;
import adcore.ListBuilder;
import adcore.MediaEvent;
import adcore.NativeAdSession;
import adcore.RankOrder;
import adcore.ResultCallback;
import adcore.ResultSink;
import adcore.Scope;
import adcore.SettableResult;
import adcore.ShowException;
import adcore.ShowListener;
import adcore.SignalCollector;
import adcore.SignalRequest;
import adcore.SignalSource;
import adcore.StateHolder;
import adcore.StreamFormat;
import adcore.TrackInfo;
import adcore.TrackListFactory;
import adcore.TrackRanker;
import adcore.UrlOpener;
import adcore.ValueConsumer;
import adcore.ViewportParams;
import adcore.WebViewHost;

import eval.Checks;

public final class AdRequestHandler implements ResultCallback, FutureSupplier, ValueConsumer, InterstitialShower, UrlOpener, TrackListFactory {

    /**
     * Selects the role; accept, onSuccess and onFailure switch on it.
     */
    public final int type;
    /**
     * Primary collaborator whose runtime class depends on type, e.g. the command-name-to-handler
     * map for type 11 or the result sink for type 2.
     */
    public Object owner;
    /**
     * Secondary collaborator, e.g. the fallback command handler for type 11 or the failure
     * listener for type 2.
     */
    public Object data;

    /**
     * Type 11 builds a command evaluator: owner becomes the name-to-handler map and data the
     * fallback handler. Any other type gets a fresh StateHolder as owner, wrapped in a SupportTask
     * as data.
     */
    public AdRequestHandler(int type) {
        this.type = type;
        if (type != 11) {
            StateHolder state = new StateHolder();
            this.owner = state;
            this.data = new support.SupportTask(state, 12);
            return;
        }
        this.owner = new HashMap();
        this.data = new eval.FallbackHandler();
        // Registration order matters because a later handler overwrites earlier map entries with
        // the same command name, so the VariantCommands(1) instance wins any name it shares with
        // VariantCommands(0).
        registerHandler(new eval.VariantCommands(0));
        registerHandler(new eval.ControlCommands());
        registerHandler(new eval.LogicCommands());
        registerHandler(new eval.MathCommands());
        registerHandler(new eval.ObjectCommands());
        registerHandler(new eval.VariableCommands());
        registerHandler(new eval.VariantCommands(1));
    }

    /**
     * Type 2: onSuccess delivers to the sink, and onFailure notifies the listener.
     */
    public AdRequestHandler(ResultSink sink, FailureListener listener) {
        this.type = 2;
        this.owner = sink;
        this.data = listener;
    }

    /**
     * Type 4: the session receives the web view host in onSuccess, and the fixed string in data is
     * passed to createDisplay.
     */
    public AdRequestHandler(NativeAdSession session) {
        this.type = 4;
        this.owner = session;
        this.data = "Google";
    }

    public AdRequestHandler(Object owner, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Type 1 stores the values array as owner and the text as data.
     */
    public AdRequestHandler(String text, String[] values) {
        this.type = 1;
        this.data = text;
        this.owner = values;
    }

    /**
     * Returns the collector's shared result, bounded by the signal timeout read from the client
     * flags; only the first call starts the collector.
     */
    @Override
    public futures.ResultFuture load() {
        SignalSource source = (SignalSource) this.owner;
        SignalRequest request = (SignalRequest) this.data;
        Objects.requireNonNull(source);
        futures.ResultFuture future;
        long longValue = ((Long) adclient.ClientConfig.instance.flags.get(AdFlags.signalTimeoutMs)).longValue();
        SignalCollector collector = source.collector;
        // Holding the collector's lock makes the started check, the request assignment and start()
        // one step, so concurrent callers cannot start it twice.
        synchronized (collector) {
            if (collector.started) {
                // Later callers get their own timeout wrapper around the same shared result.
                future = FutureUtils.withTimeout(collector.result, longValue, TimeUnit.MILLISECONDS, collector.scheduler);
            } else {
                collector.started = true;
                collector.request = request;
                collector.start();
                future = FutureUtils.withTimeout(collector.result, longValue, TimeUnit.MILLISECONDS, collector.scheduler);
                // Only the starting call attaches this follow-up task, so it is registered once
                // and runs on the shared executor when this first timed future completes.
                future.addListener(new CoreTask(collector, 5), AdExecutors.sharedExecutor);
            }
        }
        return future;
    }

    /**
     * The first loop derives maxPixels from group.formats[0]: the format is fitted into the
     * viewport, and its pixel count becomes the limit if it reaches 98% of the fitted size. The
     * second loop emits one TrackInfo for formats[0], flagged by whether it fits that limit. Each
     * loop exits once its counter passes 0.
     */
    @Override
    public List createTracks(int groupIndex, FormatGroup group, int[] supports) {
        RankOrder ordering = TrackRanker.sizeOrder;
        int formatHeight;
        ViewportParams params = (ViewportParams) this.owner;
        int entry = ((int[]) this.data)[groupIndex];
        int maxPixels = Integer.MAX_VALUE;
        int support = supports[0];
        int viewportWidth = params.viewportWidth;
        int viewportHeight = params.viewportHeight;
        boolean mayRotate = params.viewportMayRotate;
        int smallest = Integer.MAX_VALUE;
        int index = 0;
        // An unbounded viewport, with either side at MAX_VALUE, leaves maxPixels at MAX_VALUE, so
        // the track is always flagged as within bounds.
        if (!(viewportWidth == Integer.MAX_VALUE || viewportHeight == Integer.MAX_VALUE)) {
            while (true) {
                Objects.requireNonNull(group);
                if (index > 0) {
                    break;
                }
                StreamFormat format = group.formats[0];
                int formatWidth = format.width;
                // A format with a non-positive width or height cannot lower the limit.
                if (formatWidth > 0 && (formatHeight = format.height) > 0) {
                    // Swap the viewport bounds when the format and viewport orientations differ
                    int fitHeight;
                    int fitWidth;
                    // Example: a 1920x1080 format in a 1080x1920 viewport that may rotate gets
                    // fitWidth 1920 and fitHeight 1080, so orientations match before fitting.
                    if (mayRotate && (formatWidth > formatHeight) != (viewportWidth > viewportHeight)) {
                        fitHeight = viewportWidth;
                        fitWidth = viewportHeight;
                    } else {
                        fitWidth = viewportWidth;
                        fitHeight = viewportHeight;
                    }
                    Point point;
                    // Compares aspect ratios by cross-multiplying. A format relatively wider than
                    // the fit box is pinned to fitWidth, and its height is rounded up by ceiling
                    // division. Example: 1280x720 in a 1000x1000 box gives (1000,
                    // (720000+1279)/1280 = 563).
                    if (formatWidth * fitHeight >= formatHeight * fitWidth) {
                        point = new Point(fitWidth, (((formatHeight * fitWidth) + formatWidth) - 1) / formatWidth);
                    } else {
                        point = new Point((((formatWidth * fitHeight) + formatHeight) - 1) / formatHeight, fitHeight);
                    }
                    int pixelWidth = format.width;
                    int pixelHeight = format.height;
                    int pixels = pixelWidth * pixelHeight;
                    // Each side must reach at least 98% of the fitted size. Continuing the
                    // example, 1280 >= 980 and 720 >= 551, so 921600 pixels becomes the limit.
                    if (pixelWidth >= ((int) (((float) point.x) * 0.98f)) && pixelHeight >= ((int) (((float) point.y) * 0.98f)) && pixels < smallest) {
                        smallest = pixels;
                    }
                }
                index = 1;
            }
            maxPixels = smallest;
        }
        ListBuilder builder = new ListBuilder();
        int next = 0;
        while (true) {
            Objects.requireNonNull(group);
            if (next > 0) {
                return builder.build();
            }
            StreamFormat candidate = group.formats[0];
            int candidateWidth = candidate.width;
            int candidatePixels = -1;
            // A side of -1 marks an unknown size. Such a candidate keeps -1 pixels and is flagged
            // only when no limit applies.
            if (!(candidateWidth == -1 || candidate.height == -1)) {
                candidatePixels = candidateWidth * candidate.height;
            }
            // The final argument flags whether the candidate's pixel count stays within maxPixels.
            builder.add(new TrackInfo(groupIndex, group, params, support, maxPixels == Integer.MAX_VALUE || (candidatePixels != -1 && candidatePixels <= maxPixels)));
            next = 1;
        }
    }

    /**
     * Sets the adapter's immersive flag first. The context-free show call is used when the
     * controller config version is below the configured threshold, and the context-taking call
     * otherwise.
     */
    @Override
    public void show(boolean immersive, Context context, ShowListener listener) throws ShowException {
        InterstitialController controller = (InterstitialController) this.owner;
        AdapterHolder holder = (AdapterHolder) this.data;
        Objects.requireNonNull(controller);
        // An AdapterException from either show path is logged and rethrown as ShowException built
        // from its cause.
        try {
            ((AdapterWrapper) holder.adapter).setImmersive(immersive);
            if (controller.config.version < ((Integer) adclient.ClientConfig.instance.flags.get(AdFlags.interstitialShowThreshold)).intValue()) {
                AdapterWrapper adapter = (AdapterWrapper) holder.adapter;
                Objects.requireNonNull(adapter);
                try {
                    adapter.delegate.showInterstitial();
                } catch (Throwable th) {
                    throw new AdapterException(th);
                }
            } else {
                AdapterWrapper contextAdapter = (AdapterWrapper) holder.adapter;
                Objects.requireNonNull(contextAdapter);
                try {
                    // The context is wrapped in a ValueWrapper before it is handed to the
                    // delegate.
                    contextAdapter.delegate.showInterstitialWithContext(new wrapping.ValueWrapper(context));
                } catch (Throwable th2) {
                    throw new AdapterException(th2);
                }
            }
        } catch (AdapterException e) {
            AdLog.error("Cannot show interstitial.");
            throw new ShowException(e.getCause());
        }
    }

    /**
     * Hands an invocation to the handler registered under its name, or to the
     * fallback handler; any other value is returned unchanged.
     */
    public eval.Value resolveCommand(Scope scope, eval.Value value) {
        Checks.requireScope(scope);
        if (value instanceof eval.Invocation) {
            eval.Invocation invocation = (eval.Invocation) value;
            ArrayList<eval.Value> arguments = invocation.arguments;
            String name = invocation.name;
            // Lookup is by exact name; an unregistered name goes to the fallback handler with the
            // same name, scope and arguments.
            return (((Map) this.owner).containsKey(name) ? (eval.CommandHandler) ((Map) this.owner).get(name) : (eval.FallbackHandler) this.data).invoke(name, scope, arguments);
        }
        return value;
    }

    /**
     * Maps each command's toString to this handler, replacing any handler already registered under
     * that name. Owner must be a Map for this cast to succeed.
     */
    public final void registerHandler(eval.CommandHandler handler) {
        Iterator it = handler.commands.iterator();
        while (it.hasNext()) {
            ((Map) this.owner).put(((eval.Command) it.next()).toString(), handler);
        }
    }

    /**
     * Both branches only cast the argument, so a non-MediaEvent argument throws
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 8:
                MediaEvent event = (MediaEvent) obj;
                return;
            default:
                MediaEvent defaultEvent = (MediaEvent) obj;
                return;
        }
    }

    /**
     * Type 2 passes the value to the sink. Every other type treats it as the WebViewHost for the
     * native session in owner.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 2:
                ((ResultSink) this.owner).deliver(obj);
                return;
            default:
                NativeAdSession session = (NativeAdSession) this.owner;
                WebViewHost host = (WebViewHost) obj;
                // The host is stored under the session state's lock before the display is created
                // from that state.
                synchronized (session.state) {
                    session.state.webViewHost = host;
                }
                NativeAdSession current = (NativeAdSession) this.owner;
                SettableResult result = current.state.displayResult();
                DisplayHandle display = current.createDisplay((String) this.data, true);
                // When both a display and a pending result exist, the result is completed with the
                // display. When only the display is missing, the result is cancelled with
                // cancel(false). Without a result nothing happens.
                if (display == null || result == null) {
                    if (result != null) {
                        result.cancel(false);
                        return;
                    }
                    return;
                }
                result.set(display);
                return;
        }
    }

    /**
     * Uses owner as the Context and data as the extra string, and reports the link as handled
     * whatever happens inside openLink.
     */
    @Override
    public boolean open(String link) {
        AdUtils.openLink((Context) this.owner, (String) this.data, link);
        return true;
    }

    /**
     * Type 2 notifies the listener without passing the throwable; other types send it to the error
     * reporter under a fixed tag.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.type) {
            case 2:
                ((FailureListener) this.data).notifyFailure();
                return;
            default:
                adservices.AdServices.instance.errorReporter.report(th, "omid native display exp");
                return;
        }
    }
}
