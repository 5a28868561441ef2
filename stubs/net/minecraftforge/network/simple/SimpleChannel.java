// Stand-in for Forge 47: a channel of numbered messages, encoded into a buffer and decoded and handled on the other side's next tick.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
	public final ResourceLocation name;
	public final Map<Class<?>, Codec<?>> messages = new LinkedHashMap<>();
	private final Map<Integer, Codec<?>> byId = new LinkedHashMap<>();
	public SimpleChannel(ResourceLocation name) { this.name = name; }
	public record Codec<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (byId.containsKey(id) || messages.containsKey(type))
			throw new IllegalStateException("message registered twice: " + id + " " + type.getName());
		Codec<M> codec = new Codec<>(id, encoder, decoder, handler);
		messages.put(type, codec);
		byId.put(id, codec);
	}

	public <M> void sendToServer(M message) {
		Minecraft minecraft = Minecraft.m_91087_();
		deliver(message, minecraft.server.inbound, NetworkDirection.PLAY_TO_SERVER, minecraft.server.player);
	}

	// The single player's client is the only one a message can go to.
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		deliver(message, Minecraft.m_91087_().inbound, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, Queue<Runnable> queue, NetworkDirection direction, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) messages.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeInt(codec.id());
		codec.encoder().accept(message, buffer);
		queue.add(() -> {
			Codec<Object> received = (Codec<Object>) byId.get(buffer.readInt());
			NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
			// The handler runs in the receiver's own loop when the queue is drained, whereas Forge
			// calls it on a network thread, which is why handlers there must hand their work to
			// enqueueWork.
			received.handler().accept(received.decoder().apply(buffer), () -> context);
		});
	}
}
