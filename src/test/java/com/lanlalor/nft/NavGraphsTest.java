/*
 * Inflates every graph in R.navigation with NavInflater on a bare FragmentActivity and checks that
 * each graph's id is the R.id of the same name. It then walks app_navigation into a map of its
 * destinations by id. Every R.id whose name starts with "action_" must sit on some destination
 * there and lead to one of them, and the failure lists each action found on none.
 */
package com.lanlalor.nft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every graph inflates (argument types resolve) and every action the given R names lands on a destination. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavGraphsTest {

    @Test
    public void graphsInflateAndActionsLand() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        // Container id 0: these navigators only let graphs inflate; nothing is navigated here.
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 0));
        provider.addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavInflater inflater = new NavInflater(activity, provider);

        for (Field f : R.navigation.class.getFields()) {
            NavGraph graph = inflater.inflate(f.getInt(null));
            // For each graph file, the root graph must carry the id named like the file, and the
            // field name is the message on failure.
            assertEquals(f.getName(), R.id.class.getField(f.getName()).getInt(null), graph.getId());
        }

        Map<Integer, NavDestination> all = new HashMap<>();
        // Only app_navigation is walked, so destinations of other graphs count only where it nests
        // them.
        collect(inflater.inflate(R.navigation.app_navigation), all);
        TreeSet<String> missing = new TreeSet<>();
        for (Field f : R.id.class.getFields()) {
            if (!f.getName().startsWith("action_")) continue;
            missing.add(f.getName());
            for (NavDestination node : all.values()) {
                NavAction action = node.getAction(f.getInt(null));
                if (action == null) continue;
                missing.remove(f.getName());
                // An action held by several destinations is checked from each, and its target must
                // be among the collected destinations.
                assertNotNull(f.getName() + " from " + node.getDisplayName(), all.get(action.getDestinationId()));
            }
        }
        // A sorted set, so the failure lists the action names in order.
        assertEquals("actions in no graph", new TreeSet<String>(), missing);
    }

    private static void collect(NavDestination node, Map<Integer, NavDestination> all) {
        all.put(node.getId(), node);
        if (node instanceof NavGraph) {
            for (NavDestination child : (NavGraph) node) collect(child, all);
        }
    }
}
