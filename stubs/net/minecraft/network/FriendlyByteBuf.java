// Stand-in for Minecraft 1.20.1: a packet buffer over Netty's ByteBuf, with the game's own encodings.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() { return source.readInt(); }

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeLong(pos.m_121878_());
		return this;
	}

	public BlockPos m_130135_() { return BlockPos.m_122022_(source.readLong()); }

	// Each entry: name, a type byte (1 double, 2 boolean, 3 compound), value; a 0 byte ends the tag.
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		tag.values.forEach((key, value) -> {
			// Type ids are this stub's own; the game's NBT uses 6 for double, a byte tag (1) for
			// boolean and 10 for compound.
			source.writeByte(value instanceof Double ? 1 : value instanceof Boolean ? 2 : 3);
			byte[] name = key.getBytes(StandardCharsets.UTF_8);
			source.writeShort(name.length);
			source.writeBytes(name);
			if (value instanceof Double d)
				source.writeDouble(d);
			else if (value instanceof Boolean b)
				source.writeBoolean(b);
			else
				m_130079_((CompoundTag) value);
		});
		source.writeByte(0);
		return this;
	}

	/**
	 * Unlike the game, which caps NBT read from a packet at 2 MiB, this read has no cap.
	 */
	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int type = source.readByte(); type != 0; type = source.readByte()) {
			String key = source.readCharSequence(source.readShort(), StandardCharsets.UTF_8).toString();
			tag.values.put(key, type == 1 ? (Object) source.readDouble() : type == 2 ? (Object) source.readBoolean() : m_130260_());
		}
		return tag;
	}
}
