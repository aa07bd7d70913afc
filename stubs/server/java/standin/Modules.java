// Stand-in for the app's backend: the endpoint modules, one a domain of the app's API.
package standin;

final class Modules {
    private Modules() {
    }

    static void registerAll(StandInServer server) throws Exception {
        server.push = PushServer.start(server, 0);
        server.smtp = SmtpServer.start(server.tls);
        AppModule app = new AppModule(server);
        app.register();
        new QuoteModule(server, app).register();
        new DetailModule(server).register();
        new NewsModule(server, app).register();
        new TradeModule(server, app).register();
        new Trade4Module(server).register();
        new MiscModule(server, app).register();
        new WarrantModule(server).register();
        new OpenAccountModule(server).register();
        new FundsModule(server, app).register();
        new Funds4Module(server);
        new Level2Module(server, app).register();
        new BindModule(server, app).register();
        new ProfileModule(server).register();
        new UpgradeModule(server).register();
        new Ipo4Module(server).register();
        new Acct4Module(server).register();
        new MoneyFundModule(server).register();
        new ShortModule(server, app).register();
        new RepoModule(server, app).register();
        (server.background = new BackgroundModule(server)).register();
    }
}
