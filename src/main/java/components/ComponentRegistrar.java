/*
 * Builds the connector for the component container by reading the AppInstance, Context and
 * EventSubscriber it holds and passing them to ConnectorProvider.getInstance. INSTANCE is the one
 * shared factory object, so callers never need to create their own.
 */
package components;

import android.content.Context;

import appcore.AppInstance;

import componentapi.ComponentContainer;
import componentapi.ComponentFactory;

import connector.ConnectorProvider;

import events.EventSubscriber;

public final class ComponentRegistrar implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new ComponentRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        // All three dependencies must already be registered in the container, because each get
        // call looks up its type before getInstance runs.
        return ConnectorProvider.getInstance(container.get(AppInstance.class), container.get(Context.class), container.get(EventSubscriber.class));
    }
}
