/*
 * Thin subclass of Netty's ProtobufDecoder that turns each inbound ByteBuf into an instance of the
 * prototype's message type and adds no behavior of its own. Each buffer must already hold exactly
 * one whole encoded message.
 */
package com.ixsaren.jcstock.push;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.protobuf.ProtobufDecoder;

import java.util.List;

public class LiteProtobufDecoder extends ProtobufDecoder {

    public LiteProtobufDecoder(MessageLite prototype) {
        super(prototype);
    }

    /**
     * Extensions listed in the registry are recognized while parsing; the other constructors
     * differ only in the registry type.
     */
    public LiteProtobufDecoder(MessageLite prototype, ExtensionRegistry extensionRegistry) {
        super(prototype, extensionRegistry);
    }

    public LiteProtobufDecoder(MessageLite prototype, ExtensionRegistryLite extensionRegistry) {
        super(prototype, extensionRegistry);
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {

        // The parent parses the readable bytes with the prototype's parser and adds the result to
        // out.
        super.decode(ctx, msg, out);
    }
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
    }
}
