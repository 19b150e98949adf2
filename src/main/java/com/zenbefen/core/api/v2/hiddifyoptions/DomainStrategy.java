/*
 * Maps five protobuf integer codes to domain strategy constants and back. The ADAPTER encodes each
 * constant through getValue and decodes codes by delegating to Companion.fromValue. The static
 * fromValue also routes through that one switch, so a new constant needs a matching case there.
 */
package com.zenbefen.core.api.v2.hiddifyoptions;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Reflection;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

public enum DomainStrategy implements com.squareup.wire.WireEnum {
    as_is(0),
    prefer_ipv4(1),
    prefer_ipv6(2),
    ipv4_only(3),
    ipv6_only(4);
    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries<DomainStrategy> $ENTRIES = com.squareup.wire.Helpers.enumEntries(values());
    private final int value;
    public static final ProtoAdapter<DomainStrategy> ADAPTER;
    public static final com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy.Companion Companion = new Companion();

    static {
        // as_is is passed as the identity value, matching the proto3 rule that code 0 is the
        // default.
        ADAPTER = new EnumAdapter<DomainStrategy>(Reflection.getOrCreateKotlinClass(DomainStrategy.class), Syntax.PROTO_3, as_is) {
            @Override
            public DomainStrategy fromValue(int value) {
                return DomainStrategy.Companion.fromValue(value);
            }
        };
    }
    
    DomainStrategy(int value) {
        this.value = value;
    }
    
    @java.lang.Override()
    public int getValue() {
        return value;
    }
    
    /**
     * Static shortcut so Java callers need not go through Companion.
     */
    public static final com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy fromValue(int value) {
        return Companion.fromValue(value);
    }
    
    public static EnumEntries<com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy> getEntries() {
        return $ENTRIES;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        // Unknown values map to null
        public final com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy fromValue(int value) {
            // For example, 3 yields ipv4_only, while 7 or -1 falls to default and yields null.
            switch (value) {
                case 0:
                    return DomainStrategy.as_is;
                case 1:
                    return DomainStrategy.prefer_ipv4;
                case 2:
                    return DomainStrategy.prefer_ipv6;
                case 3:
                    return DomainStrategy.ipv4_only;
                case 4:
                    return DomainStrategy.ipv6_only;
                default:
                    return null;
            }
        }
    }
}
