/*
 * Keeps one shared registry of observers per integer id and calls them synchronously, in
 * registration order, on each post. A counter tracks how deeply posts are nested. While it is
 * above zero, addObserver and removeObserver only record their request in side tables, and the
 * outermost post applies those once its loop ends. This keeps the list being iterated from
 * changing under it. Posts made while the animation flag is set wait in delayedPosts until
 * setAnimationInProgress(false) replays them.
 */
package ru.lannera.trainer.fit.core;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * In-process notifications between screens: observers register for an id and are told, on the
 * posting thread, whenever that id is posted. While an animation is in progress, posts are held
 * back and delivered in order once it ends.
 */
public class NotificationCenter {

    /**
     * Used only while the class initializes. Each id constant below takes its current value and
     * then bumps it, so the ids run 1 to 12 in declaration order: didLanguageChange is 1 and
     * haveBeenFinishedStepTutorial is 12. It must stay declared above them.
     */
    private static int totalEvents = 1;

    public static final int didLanguageChange = totalEvents++;
    public static final int didGymnasticFragmentStayedReadyToAd = totalEvents++;
    public static final int didFinishedTrial = totalEvents++;
    public static final int hasBeenShutExerciseWithCompleted = totalEvents++;
    public static final int didShutExercise = totalEvents++;
    public static final int didChangeWeightData = totalEvents++;
    public static final int shouldSendToGoogleFit = totalEvents++;
    public static final int didSignIn = totalEvents++;
    public static final int didUserLevelChange = totalEvents++;
    public static final int haveBeenConnectedPlayBilling = totalEvents++;
    public static final int didHydrationValueChange = totalEvents++;
    public static final int haveBeenFinishedStepTutorial = totalEvents++;

    /**
     * Maps an id to its observers in registration order. A list, once created, stays even after it
     * is emptied.
     */
    private final SparseArray<ArrayList<NotificationCenterDelegate>> observers = new SparseArray<>();
    private final SparseArray<ArrayList<NotificationCenterDelegate>> removeAfterBroadcast = new SparseArray<>();
    private final SparseArray<ArrayList<NotificationCenterDelegate>> addAfterBroadcast = new SparseArray<>();
    private final ArrayList<DelayedPost> delayedPosts = new ArrayList<>(10);

    /**
     * The depth of nested postNotificationName calls. A handler that posts again during a post
     * raises it to 2.
     */
    private int broadcasting = 0;
    private boolean animationInProgress;

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, Object... args);
    }

    private static class DelayedPost {
        private final int id;
        private final Object[] args;

        private DelayedPost(int id, Object[] args) {
            this.id = id;
            this.args = args;
        }
    }

    /**
     * volatile, so a thread that reads a non-null Instance also sees the fully built object. The
     * lock in getInstance is taken only while Instance is still null.
     */
    private static volatile NotificationCenter Instance = null;

    public static NotificationCenter getInstance() {
        NotificationCenter localInstance = Instance;
        if (localInstance == null) {
            synchronized (NotificationCenter.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new NotificationCenter();
                }
            }
        }
        return localInstance;
    }

    /**
     * Ending an animation delivers the posts held back while it ran.
     */
    public void setAnimationInProgress(boolean value) {
        animationInProgress = value;
        if (!animationInProgress && !delayedPosts.isEmpty()) {
            // The list is copied and then cleared before the replay. A replayed post that sets the
            // flag again therefore queues into an empty list rather than the one being looped
            // over.
            ArrayList<DelayedPost> posts = new ArrayList<>(delayedPosts);
            delayedPosts.clear();
            for (DelayedPost post : posts) {
                postNotificationName(post.id, post.args);
            }
        }
    }

    public void postNotificationName(int id, Object... args) {
        if (animationInProgress) {
            delayedPosts.add(new DelayedPost(id, args));
            return;
        }
        broadcasting++;
        ArrayList<NotificationCenterDelegate> objects = observers.get(id);
        if (objects != null && !objects.isEmpty()) {
            // An index loop over the live list. The list cannot change during the loop, because
            // handlers' add and remove calls are deferred while broadcasting is above zero.
            for (int a = 0; a < objects.size(); a++) {
                objects.get(a).didReceivedNotification(id, args);
            }
        }
        broadcasting--;
        // Observers added or removed by a handler during the broadcast are applied afterwards.
        if (broadcasting == 0) {
            // Removals run before additions. An observer queued for both removal and addition on
            // one id therefore ends up registered, whichever call came first.
            if (removeAfterBroadcast.size() != 0) {
                for (int a = 0; a < removeAfterBroadcast.size(); a++) {
                    int key = removeAfterBroadcast.keyAt(a);
                    for (NotificationCenterDelegate observer : removeAfterBroadcast.get(key)) {
                        removeObserver(observer, key);
                    }
                }
                removeAfterBroadcast.clear();
            }
            if (addAfterBroadcast.size() != 0) {
                for (int a = 0; a < addAfterBroadcast.size(); a++) {
                    int key = addAfterBroadcast.keyAt(a);
                    for (NotificationCenterDelegate observer : addAfterBroadcast.get(key)) {
                        addObserver(observer, key);
                    }
                }
                addAfterBroadcast.clear();
            }
        }
    }

    public void addObserver(NotificationCenterDelegate observer, int id) {
        // Deferred requests are stored without a duplicate check; the contains check below drops
        // any repeats when they are applied.
        if (broadcasting != 0) {
            putInto(addAfterBroadcast, observer, id);
            return;
        }
        ArrayList<NotificationCenterDelegate> objects = observers.get(id);
        if (objects == null) {
            observers.put(id, (objects = new ArrayList<>()));
        }
        // Repeats are ignored, so an observer is told once per post however often it registers,
        // and a single removeObserver call undoes it.
        if (objects.contains(observer)) {
            return;
        }
        objects.add(observer);
    }

    public void removeObserver(NotificationCenterDelegate observer, int id) {
        if (broadcasting != 0) {
            putInto(removeAfterBroadcast, observer, id);
            return;
        }
        ArrayList<NotificationCenterDelegate> objects = observers.get(id);
        if (objects != null) {
            // An unknown id or an unregistered observer leaves everything unchanged.
            objects.remove(observer);
        }
    }

    private static void putInto(SparseArray<ArrayList<NotificationCenterDelegate>> array,
                                NotificationCenterDelegate observer, int id) {
        ArrayList<NotificationCenterDelegate> arrayList = array.get(id);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            array.put(id, arrayList);
        }
        arrayList.add(observer);
    }
}
