// Stand-in for the Flutter embedding's FlutterActivity: an Activity with an androidx Lifecycle that
// creates a FlutterEngine in onCreate and hands it to configureFlutterEngine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.ArrayList;
import java.util.List;

public class FlutterActivity extends Activity implements LifecycleOwner {
    private final ActivityLifecycle lifecycle = new ActivityLifecycle();
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No FlutterView is set as content here, and the engine runs no Dart; the real activity
        // shows a FlutterView.
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        lifecycle.moveTo(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.moveTo(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // This stub keeps the engine after destruction; the real activity detaches and destroys an
        // engine it created.
        lifecycle.moveTo(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Dispatches each state change to the observers; an observer added late is brought up to date. */
    private final class ActivityLifecycle extends Lifecycle {
        private final List<DefaultLifecycleObserver> observers = new ArrayList<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            // An observer that is not a DefaultLifecycleObserver throws ClassCastException here,
            // unlike androidx, which also accepts LifecycleEventObserver.
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            observers.add(o);
            for (State s : new State[] {State.CREATED, State.STARTED, State.RESUMED}) {
                if (s.compareTo(state) <= 0) {
                    up(o, s);
                }
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void moveTo(State next) {
            boolean upward = next.compareTo(state) > 0;
            state = next;
            for (DefaultLifecycleObserver o : new ArrayList<>(observers)) {
                if (upward) {
                    up(o, next);
                } else if (next == State.STARTED) {
                    o.onPause(FlutterActivity.this);
                } else if (next == State.CREATED) {
                    o.onStop(FlutterActivity.this);
                } else {
                    o.onDestroy(FlutterActivity.this);
                }
            }
        }

        private void up(DefaultLifecycleObserver o, State s) {
            if (s == State.CREATED) {
                o.onCreate(FlutterActivity.this);
            } else if (s == State.STARTED) {
                o.onStart(FlutterActivity.this);
            } else if (s == State.RESUMED) {
                o.onResume(FlutterActivity.this);
            }
        }
    }
}
