/*
 * Empty common type that lets WebSocketService.sendMessage accept any request object.
 */
package com.belnovex.docupg.websocket.models.request;

public abstract class WebSocketRequest {
}
